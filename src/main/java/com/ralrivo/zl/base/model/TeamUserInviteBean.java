/*
 * Wraps one invite: a type string and a CRTribeInviteBean. The inner bean holds game, team and
 * message ids, the team name, and a user id with a nickname, and every field is text and null
 * until set.
 */
package com.ralrivo.zl.base.model;

public class TeamUserInviteBean {
    /**
     * type is a String, so compare it with equals rather than ==, which tests identity.
     */
    private String type;
    private CRTribeInviteBean data;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public CRTribeInviteBean getData() {
        return data;
    }

    public void setData(CRTribeInviteBean data) {
        this.data = data;
    }

    /**
     * CRTribeInviteBean is a static nested class, so it can be created without an outer object, as
     * new TeamUserInviteBean.CRTribeInviteBean().
     */
    public static class CRTribeInviteBean {
        private String gameId;
        private String teamId;
        private String teamName;
        /**
         * messageId, teamId and gameId are independent strings.
         */
        private String messageId;
        private String userId;
        private String nickname;

        public String getGameId() {
            return gameId;
        }

        public void setGameId(String gameId) {
            this.gameId = gameId;
        }

        public String getTeamId() {
            return teamId;
        }

        public void setTeamId(String teamId) {
            this.teamId = teamId;
        }

        public String getTeamName() {
            return teamName;
        }

        public void setTeamName(String teamName) {
            this.teamName = teamName;
        }

        public String getMessageId() {
            return messageId;
        }

        public void setMessageId(String messageId) {
            this.messageId = messageId;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

    }
}
