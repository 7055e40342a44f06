/*
 * Holds a list of warband entries, each with an id, a name, a logo and a selected flag. The outer
 * getter and setter pass the list reference itself, so edits made through either one change the
 * same list.
 */
package com.ralrivo.zl.base.model;

import java.util.List;

public class MatchCRWarbandEntity {
    private List<WarbandsBean> warbands;

    public List<WarbandsBean> getWarbands() {
        return warbands;
    }

    public void setWarbands(List<WarbandsBean> warbands) {
        this.warbands = warbands;
    }

    public static class WarbandsBean {
        private String id;
        private String name;
        private String logo;
        /**
         * Starts false and changes only through setSelected, so selection state lives in whichever
         * WarbandsBean instance a caller holds.
         */
        private boolean selected;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

    }
}
