package com.ralrivo.zl.base.model;

public class MsgReportUnReadBean {
    private String name;
    private int type;
    private int reasons_type;
    private boolean choosed;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getReasons_type() {
        return reasons_type;
    }

    public void setReasons_type(int reasons_type) {
        this.reasons_type = reasons_type;
    }

    public boolean isChoosed() {
        return choosed;
    }

    public void setChoosed(boolean choosed) {
        this.choosed = choosed;
    }

}
