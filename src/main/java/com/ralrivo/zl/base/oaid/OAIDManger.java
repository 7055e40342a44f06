package com.ralrivo.zl.base.oaid;

/**
 * Holds the device's OAID (advertising id) once one was obtained in this process; null before.
 */
public class OAIDManger {

    private static final OAIDManger INSTANCE = new OAIDManger();
    private volatile String oaId;

    public static OAIDManger getInstance() {
        return INSTANCE;
    }

    public String getOaId() {
        return oaId;
    }

    public void setOaId(String oaId) {
        this.oaId = oaId;
    }
}
