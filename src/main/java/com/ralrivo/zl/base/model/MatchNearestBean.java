/*
 * Describes the nearest upcoming match for a list that renders it with a multi-layout adapter. The
 * type field also serves as the view type, so league and tournament entries can get different
 * layouts. Each kind has its own info block, league_info or tournament_info. A tournament entry
 * names its two sides through MatcherBean objects, while a league entry carries only an id, a name
 * and a play mode.
 */
package com.ralrivo.zl.base.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class MatchNearestBean implements MultiItemEntity {
    // 1 league, 3 tournament
    private int type;
    private String game_id;
    /**
     * A raw long kept apart from the info blocks, and its unit is not fixed here.
     */
    private long match_start_time;
    private LeagueInfoBean league_info;
    private TournamentInfoBean tournament_info;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getGame_id() {
        return game_id;
    }

    public void setGame_id(String game_id) {
        this.game_id = game_id;
    }

    public long getMatch_start_time() {
        return match_start_time;
    }

    public void setMatch_start_time(long match_start_time) {
        this.match_start_time = match_start_time;
    }

    public LeagueInfoBean getLeague_info() {
        return league_info;
    }

    public void setLeague_info(LeagueInfoBean league_info) {
        this.league_info = league_info;
    }

    public TournamentInfoBean getTournament_info() {
        return tournament_info;
    }

    public void setTournament_info(TournamentInfoBean tournament_info) {
        this.tournament_info = tournament_info;
    }

    @Override
    public int getItemType() {
        // Unlike MatchItemBean, there is no default mapping, so an unset type is returned as view
        // type 0.
        return type;
    }

    /**
     * League variant, in which play_mode is a raw int code that callers interpret.
     */
    public static class LeagueInfoBean {
        private String league_id;
        private String league_name;
        private int play_mode;

        public String getLeague_id() {
            return league_id;
        }

        public void setLeague_id(String league_id) {
            this.league_id = league_id;
        }

        public String getLeague_name() {
            return league_name;
        }

        public void setLeague_name(String league_name) {
            this.league_name = league_name;
        }

        public int getPlay_mode() {
            return play_mode;
        }

        public void setPlay_mode(int play_mode) {
            this.play_mode = play_mode;
        }

    }

    public static class TournamentInfoBean {
        private String tournament_id;
        private String tournament_name;
        /**
         * plan_state is a raw int and round_match_type is a string; neither is checked or decoded
         * here.
         */
        private String plan_id;
        private int plan_state;
        private int join_type;
        private String round_match_type;
        /**
         * The two sides of the pairing; either stays null when not supplied, so callers should
         * check both before reading names or logos.
         */
        private MatcherBean matcher_a;
        private MatcherBean matcher_b;

        public String getTournament_id() {
            return tournament_id;
        }

        public void setTournament_id(String tournament_id) {
            this.tournament_id = tournament_id;
        }

        public String getTournament_name() {
            return tournament_name;
        }

        public void setTournament_name(String tournament_name) {
            this.tournament_name = tournament_name;
        }

        public String getPlan_id() {
            return plan_id;
        }

        public void setPlan_id(String plan_id) {
            this.plan_id = plan_id;
        }

        public int getPlan_state() {
            return plan_state;
        }

        public void setPlan_state(int plan_state) {
            this.plan_state = plan_state;
        }

        public int getJoin_type() {
            return join_type;
        }

        public void setJoin_type(int join_type) {
            this.join_type = join_type;
        }

        public String getRound_match_type() {
            return round_match_type;
        }

        public void setRound_match_type(String round_match_type) {
            this.round_match_type = round_match_type;
        }

        public MatcherBean getMatcher_a() {
            return matcher_a;
        }

        public void setMatcher_a(MatcherBean matcher_a) {
            this.matcher_a = matcher_a;
        }

        public MatcherBean getMatcher_b() {
            return matcher_b;
        }

        public void setMatcher_b(MatcherBean matcher_b) {
            this.matcher_b = matcher_b;
        }

    }

    /**
     * One participant, with a numeric id next to a separate user_id string and no rule in this
     * class tying the two together.
     */
    public static class MatcherBean {
        /**
         * A long, so ids beyond int range keep their full value.
         */
        private long id;
        private String user_id;
        private String name;
        private String logo;

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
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

    }
}
