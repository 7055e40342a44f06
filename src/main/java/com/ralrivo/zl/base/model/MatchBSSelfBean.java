/*
 * Describes one match from the viewer's side: the match id and int status, mode and map display
 * strings, and a list of TeamsBean, each holding its own list of PlayersBean. The nesting runs
 * from bean to teams to players. Every level returns its stored list directly, so any level may be
 * null and edits by callers reach the bean. TeamsBean is also the element type of
 * MatchBSStatusBean's teams, so changing it affects both.
 */
package com.ralrivo.zl.base.model;

import java.util.List;

public class MatchBSSelfBean {

    private String match_id;
    /**
     * Unset status reads as 0; the bean attaches no meaning to particular values.
     */
    private int match_status;
    private String mode_icon_url;
    private String mode_name;
    private String game_mode_img;
    private String map_name;
    private List<TeamsBean> teams;

    public String getMode_icon_url() {
        return mode_icon_url;
    }

    public void setMode_icon_url(String mode_icon_url) {
        this.mode_icon_url = mode_icon_url;
    }

    public String getMode_name() {
        return mode_name;
    }

    public void setMode_name(String mode_name) {
        this.mode_name = mode_name;
    }

    public int getMatch_status() {
        return match_status;
    }

    public void setMatch_status(int match_status) {
        this.match_status = match_status;
    }

    public String getMatch_id() {
        return match_id;
    }

    public void setMatch_id(String match_id) {
        this.match_id = match_id;
    }

    public String getGame_mode_img() {
        return game_mode_img;
    }

    public void setGame_mode_img(String game_mode_img) {
        this.game_mode_img = game_mode_img;
    }

    public String getMap_name() {
        return map_name;
    }

    public void setMap_name(String map_name) {
        this.map_name = map_name;
    }

    /**
     * Returns the stored list, not a copy; null when teams were never set.
     */
    public List<TeamsBean> getTeams() {
        return teams;
    }

    public void setTeams(List<TeamsBean> teams) {
        this.teams = teams;
    }

    /**
     * Result of one team in the match, with match_result and score kept as strings, so comparing
     * scores numerically requires parsing first.
     */
    public static class TeamsBean {

        private String team_id;
        private String record_id;
        private String match_result;
        private String score;
        /**
         * One brawler string per team, while each PlayersBean carries its own brawler_img string.
         */
        private String brawler;
        private List<PlayersBean> players;

        public String getRecord_id() {
            return record_id;
        }

        public void setRecord_id(String record_id) {
            this.record_id = record_id;
        }

        public String getBrawler() {
            return brawler;
        }

        public void setBrawler(String brawler) {
            this.brawler = brawler;
        }

        public String getTeam_id() {
            return team_id;
        }

        public void setTeam_id(String team_id) {
            this.team_id = team_id;
        }

        public String getMatch_result() {
            return match_result;
        }

        public void setMatch_result(String match_result) {
            this.match_result = match_result;
        }

        public String getScore() {
            return score;
        }

        public void setScore(String score) {
            this.score = score;
        }

        /**
         * Same list rule as the outer teams: the stored list itself, possibly null.
         */
        public List<PlayersBean> getPlayers() {
            return players;
        }

        public void setPlayers(List<PlayersBean> players) {
            this.players = players;
        }

        /**
         * One player's display data: avatar and brawler image strings plus two name fields,
         * nickname and game_nickname, which are set and read separately.
         */
        public static class PlayersBean {

            private String player_avatar;
            private String brawler_img;
            private String nickname;
            private String game_nickname;

            public String getPlayer_avatar() {
                return player_avatar;
            }

            public void setPlayer_avatar(String player_avatar) {
                this.player_avatar = player_avatar;
            }

            public String getBrawler_img() {
                return brawler_img;
            }

            public void setBrawler_img(String brawler_img) {
                this.brawler_img = brawler_img;
            }

            public String getNickname() {
                return nickname;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public String getGame_nickname() {
                return game_nickname;
            }

            public void setGame_nickname(String game_nickname) {
                this.game_nickname = game_nickname;
            }
        }
    }
}
