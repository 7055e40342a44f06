/*
 * Holds one competition row: the competition's id, numeric type, name and logo, its start and end
 * times as long values, and a rank, game id, warband name, timeline type and timeline time. Every
 * member is a private field with plain accessors, and no value is derived or checked.
 */
package com.ralrivo.zl.base.model;

public class PersonMatchListBean {

    private String competition_id;
    /**
     * competition_type is an int here, while ParamsBean keeps a field with the same name as a
     * String. Passing this value into ParamsBean therefore needs a conversion.
     */
    private int competition_type;
    private String competition_name;
    private String competition_logo;
    /**
     * Start and end times are longs, but timeline_time is a String. This class fixes no unit and
     * no relation between them.
     */
    private long competition_start_time;
    private long competition_end_time;
    /**
     * rank is kept as a String, so ordering rows by rank needs parsing first.
     */
    private String rank;
    /**
     * game_id and competition_id are Strings, the same types ParamsBean uses for its fields of
     * those names.
     */
    private String game_id;
    private String warband_name;

    private int timeline_type;
    private String timeline_time;

    public int getTimeline_type() {
        return timeline_type;
    }

    public void setTimeline_type(int timeline_type) {
        this.timeline_type = timeline_type;
    }

    public String getTimeline_time() {
        return timeline_time;
    }

    public void setTimeline_time(String timeline_time) {
        this.timeline_time = timeline_time;
    }

    public String getRank() {
        return rank;
    }

    public void setRank(String rank) {
        this.rank = rank;
    }

    public String getGame_id() {
        return game_id;
    }

    public void setGame_id(String game_id) {
        this.game_id = game_id;
    }

    public String getWarband_name() {
        return warband_name;
    }

    public void setWarband_name(String warband_name) {
        this.warband_name = warband_name;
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

    public String getCompetition_logo() {
        return competition_logo;
    }

    public void setCompetition_logo(String competition_logo) {
        this.competition_logo = competition_logo;
    }

    public long getCompetition_start_time() {
        return competition_start_time;
    }

    public void setCompetition_start_time(long competition_start_time) {
        this.competition_start_time = competition_start_time;
    }

    public long getCompetition_end_time() {
        return competition_end_time;
    }

    public void setCompetition_end_time(long competition_end_time) {
        this.competition_end_time = competition_end_time;
    }
}
