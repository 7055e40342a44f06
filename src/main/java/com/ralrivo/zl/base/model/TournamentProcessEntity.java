/*
 * Groups a tournament's schedule under one tournament_id as a list of ListBean rows, each with a
 * date, its round_list and an item_type. ListBean reports item_type through MultiItemEntity, so a
 * multi-type list adapter can pick a layout for each row.
 */
package com.ralrivo.zl.base.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class TournamentProcessEntity {

    private String tournament_id;
    private List<ListBean> list;
    private boolean has_other;

    public String getTournament_id() {
        return tournament_id;
    }

    public void setTournament_id(String tournament_id) {
        this.tournament_id = tournament_id;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public boolean isHas_other() {
        return has_other;
    }

    public void setHas_other(boolean has_other) {
        this.has_other = has_other;
    }

    public static class ListBean implements MultiItemEntity {

        /**
         * The expected values for item_type. The setter stores any int without checking, so a
         * value other than these two reaches the adapter as it is.
         */
        public static final int TYPE_DATE = 0;
        public static final int TYPE_EMPTY = 1;

        /**
         * 日期
         */
        private long date;

        private int item_type;

        /**
         * 赛程对阵
         */
        private List<TournamentProcessListBean> round_list;

        public long getDate() {
            return date;
        }

        public void setDate(long date) {
            this.date = date;
        }

        public List<TournamentProcessListBean> getRound_list() {
            return round_list;
        }

        public void setRound_list(List<TournamentProcessListBean> round_list) {
            this.round_list = round_list;
        }

        /**
         * Returns the same field as getItem_type; the adapter library calls this method to choose
         * the row's view type.
         */
        @Override
        public int getItemType() {
            return item_type;
        }

        public int getItem_type() {
            return item_type;
        }

        public void setItem_type(int item_type) {
            this.item_type = item_type;
        }
    }
}
