/*
 * Holds one team: ids and name as text, a logo, and three ints for member type, member count and
 * member limit.
 */
package com.ralrivo.zl.base.model;

public class TeamBean {
    private String id;
    private String game_id;
    private String name;
    private String logo;
    /**
     * member_type, member_number and limit_member all default to 0 when unset.
     */
    private int member_type;
    private int member_number;
    /**
     * Nothing here checks member_number against limit_member, so a count of 6 with a limit of 5 is
     * held as given.
     */
    private int limit_member;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getGame_id() {
        return game_id;
    }

    public void setGame_id(String game_id) {
        this.game_id = game_id;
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

    public int getMember_type() {
        return member_type;
    }

    public void setMember_type(int member_type) {
        this.member_type = member_type;
    }

    public int getMember_number() {
        return member_number;
    }

    public void setMember_number(int member_number) {
        this.member_number = member_number;
    }

    public int getLimit_member() {
        return limit_member;
    }

    public void setLimit_member(int limit_member) {
        this.limit_member = limit_member;
    }

}
