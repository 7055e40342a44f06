/*
 * Holds one player's own result for a match: status and rank as ints, a map name and image URL,
 * and finish_tms, avg_speed, max_speed and skills. It has only getters and setters.
 */
package com.ralrivo.zl.base.model;

public class MatchWepopSelfBean {

    private int match_status;
    private int player_rank;
    private String map_name;
    private String map_image_url;
    /**
     * These four fields use boxed Long and Integer, so they can be null when no value was set,
     * whereas the int fields above default to 0. Assigning a null result from one of these getters
     * to a primitive throws NullPointerException.
     */
    private Long finish_tms;
    private Integer avg_speed;
    private Integer max_speed;
    private Integer skills;

    public int getMatch_status() {
        return match_status;
    }

    public void setMatch_status(int match_status) {
        this.match_status = match_status;
    }

    public int getPlayer_rank() {
        return player_rank;
    }

    public void setPlayer_rank(int player_rank) {
        this.player_rank = player_rank;
    }

    public String getMap_name() {
        return map_name;
    }

    public void setMap_name(String map_name) {
        this.map_name = map_name;
    }

    public String getMap_image_url() {
        return map_image_url;
    }

    public void setMap_image_url(String map_image_url) {
        this.map_image_url = map_image_url;
    }

    public Long getFinish_tms() {
        return finish_tms;
    }

    public void setFinish_tms(Long finish_tms) {
        this.finish_tms = finish_tms;
    }

    public Integer getAvg_speed() {
        return avg_speed;
    }

    public void setAvg_speed(Integer avg_speed) {
        this.avg_speed = avg_speed;
    }

    public Integer getMax_speed() {
        return max_speed;
    }

    public void setMax_speed(Integer max_speed) {
        this.max_speed = max_speed;
    }

    public Integer getSkills() {
        return skills;
    }

    public void setSkills(Integer skills) {
        this.skills = skills;
    }
}
