/*
 * Describes one competition: its type code, id, name and image, plus optional tournament and
 * league detail blocks. Each nested bean holds a participant count, a start time and a status.
 * Nothing here links the type code to which detail block is filled, so readers must check the
 * right one for null themselves.
 */
package com.ralrivo.zl.base.model;

public class CompetitionInfoBean {

    //    赛制类型
    private int competition_type;
    private String competition_id;
    private String competition_name;
    private String competition_Image;
    /**
     * Both detail blocks are held at once. Either may be null, since no code here fills or checks
     * them.
     */
    private TournamentInfoBean tournament_info;
    private LeagueInfoBean league_info;

    public int getCompetition_type() {
        return competition_type;
    }

    public void setCompetition_type(int competition_type) {
        this.competition_type = competition_type;
    }

    public String getCompetition_id() {
        return competition_id;
    }

    public void setCompetition_id(String competition_id) {
        this.competition_id = competition_id;
    }

    public String getCompetition_name() {
        return competition_name;
    }

    public void setCompetition_name(String competition_name) {
        this.competition_name = competition_name;
    }

    public String getCompetition_Image() {
        return competition_Image;
    }

    public void setCompetition_Image(String competition_Image) {
        this.competition_Image = competition_Image;
    }

    public TournamentInfoBean getTournament_info() {
        return tournament_info;
    }

    public void setTournament_info(TournamentInfoBean tournament_info) {
        this.tournament_info = tournament_info;
    }

    public LeagueInfoBean getLeague_info() {
        return league_info;
    }

    public void setLeague_info(LeagueInfoBean league_info) {
        this.league_info = league_info;
    }

    /**
     * Tournament details: the join count and capacity are kept as strings, while the start time is
     * a long and the status an int.
     */
    public static class TournamentInfoBean {
        private String join_number;
        /**
         * The unit of this long is not set by this class. Keep it consistent with the code that
         * reads it.
         */
        private long start_time;
        private String capacity;
        private int status;

        public long getStart_time() {
            return start_time;
        }

        public void setStart_time(long start_time) {
            this.start_time = start_time;
        }

        public String getCapacity() { return capacity; }

        public void setCapacity(String capacity) { this.capacity = capacity; }

        public String getJoin_number() {
            return join_number;
        }

        public void setJoin_number(String join_number) {
            this.join_number = join_number;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }

    /**
     * League details carry the same fields as tournament details, except capacity.
     */
    public static class LeagueInfoBean {
        private String join_number;
        private long start_time;
        private int status;

        public long getStart_time() {
            return start_time;
        }

        public void setStart_time(long start_time) {
            this.start_time = start_time;
        }

        public String getJoin_number() {
            return join_number;
        }

        public void setJoin_number(String join_number) {
            this.join_number = join_number;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }

}
