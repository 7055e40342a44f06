/*
 * Represents one row of a match list that a multi-layout adapter can render. Besides competition
 * identity, name, level and join data, it carries league_info and tournament_info, which share the
 * MatchInfoBean shape of status, head count, capacity and a time window. getItemType turns
 * item_type into the adapter's view type and maps an unset 0 to the plain match row, so rows built
 * without an item_type still get a layout.
 */
package com.ralrivo.zl.base.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class MatchItemBean implements MultiItemEntity {
    private int item_type;
    private String game_id;
    private String competition_id;
    // 1 league, 3 tournament
    private int competition_type;
    private String competition_name;
    private String competition_image;
    /**
     * The level is kept both as a display string and as a separate id string, and this class does
     * not keep the two in step.
     */
    private String competition_level;
    private String competition_level_id;
    private int join_type;
    /**
     * These top-level times sit beside the start_time and end_time inside MatchInfoBean; the two
     * pairs are separate fields and can differ.
     */
    private long start_time;
    private long end_time;
    private MatchInfoBean league_info;
    /**
     * Same type as league_info, so the same code can read either block.
     */
    private MatchInfoBean tournament_info;

    public int getItem_type() {
        return item_type;
    }

    public void setItem_type(int item_type) {
        this.item_type = item_type;
    }

    public String getGame_id() {
        return game_id;
    }

    public void setGame_id(String game_id) {
        this.game_id = game_id;
    }

    public String getCompetition_id() {
        return competition_id;
    }

    public void setCompetition_id(String competition_id) {
        this.competition_id = competition_id;
    }

    public int getCompetition_type() {
        return competition_type;
    }

    public void setCompetition_type(int competition_type) {
        this.competition_type = competition_type;
    }

    public String getCompetition_name() {
        return competition_name;
    }

    public void setCompetition_name(String competition_name) {
        this.competition_name = competition_name;
    }

    public String getCompetition_image() {
        return competition_image;
    }

    public void setCompetition_image(String competition_image) {
        this.competition_image = competition_image;
    }

    public String getCompetition_level() {
        return competition_level;
    }

    public void setCompetition_level(String competition_level) {
        this.competition_level = competition_level;
    }

    public String getCompetition_level_id() {
        return competition_level_id;
    }

    public void setCompetition_level_id(String competition_level_id) {
        this.competition_level_id = competition_level_id;
    }

    public int getJoin_type() {
        return join_type;
    }

    public void setJoin_type(int join_type) {
        this.join_type = join_type;
    }

    public long getStart_time() {
        return start_time;
    }

    public void setStart_time(long start_time) {
        this.start_time = start_time;
    }

    public long getEnd_time() {
        return end_time;
    }

    public void setEnd_time(long end_time) {
        this.end_time = end_time;
    }

    public MatchInfoBean getLeague_info() {
        return league_info;
    }

    public void setLeague_info(MatchInfoBean league_info) {
        this.league_info = league_info;
    }

    public MatchInfoBean getTournament_info() {
        return tournament_info;
    }

    public void setTournament_info(MatchInfoBean tournament_info) {
        this.tournament_info = tournament_info;
    }

    /**
     * item_type is the row kind in MatchMultiItemAdapter: 1 level header, 2 and 3 match rows, 4
     * footer; a plain match row when unset.
     */
    @Override
    public int getItemType() {
        // Example: a bean built from data without item_type holds 0 and reports 2, and one holding
        // 4 reports 4. Any other value, such as -1 or 5, passes through unchanged.
        return item_type == 0 ? 2 : item_type;
    }

    /**
     * Shared status block whose counts are unchecked ints, so a capacity of 0 is stored like any
     * other value.
     */
    public static class MatchInfoBean {
        private int status;
        private int join_number;
        private int capacity;
        private long start_time;
        private long end_time;

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getJoin_number() {
            return join_number;
        }

        public void setJoin_number(int join_number) {
            this.join_number = join_number;
        }

        public int getCapacity() {
            return capacity;
        }

        public void setCapacity(int capacity) {
            this.capacity = capacity;
        }

        public long getStart_time() {
            return start_time;
        }

        public void setStart_time(long start_time) {
            this.start_time = start_time;
        }

        public long getEnd_time() {
            return end_time;
        }

        public void setEnd_time(long end_time) {
            this.end_time = end_time;
        }

    }
}
