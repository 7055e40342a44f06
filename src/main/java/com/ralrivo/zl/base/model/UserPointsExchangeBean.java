/*
 * Holds a points balance, an alert flag and a list of recommended goods. Each goods entry pairs
 * its data fields with a locally held bitmap and rectangle used for drawing.
 */
package com.ralrivo.zl.base.model;

import android.graphics.Bitmap;
import android.graphics.Rect;
import java.util.List;

public class UserPointsExchangeBean {
    private int points;
    /**
     * Read through isNeed_show_alert(); it is false by default.
     */
    private boolean need_show_alert;
    /**
     * This is null until set. Its order is kept as stored.
     */
    private List<RecommendGoodsListBean> recommend_goods_list;

    public int getPoints() {
        return points;
    }

    public void setPoints(int points) {
        this.points = points;
    }

    public boolean isNeed_show_alert() {
        return need_show_alert;
    }

    public void setNeed_show_alert(boolean need_show_alert) {
        this.need_show_alert = need_show_alert;
    }

    public List<RecommendGoodsListBean> getRecommend_goods_list() {
        return recommend_goods_list;
    }

    public void setRecommend_goods_list(List<RecommendGoodsListBean> recommend_goods_list) {
        this.recommend_goods_list = recommend_goods_list;
    }

    /**
     * One recommended item: an id, a name, a point cost, two icon strings and a day count. Only
     * the two transient fields are set locally rather than carried as data.
     */
    public static class RecommendGoodsListBean {
        private String id;
        private String goods_name;
        private int points;
        private String icon;
        private String popup_icon;
        /**
         * An int with no range check; it defaults to 0.
         */
        private int expected_remaining_days;
        // the loaded icon and its source rectangle, drawn by HorizontalProgressBar
        private transient Bitmap bitmap;
        /**
         * Being transient, this and the bitmap are skipped by Java serialization and by
         * serializers that honour the keyword. They must therefore be set again after any such
         * copy.
         */
        private transient Rect bitmapRect;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public void setGoods_name(String goods_name) {
            this.goods_name = goods_name;
        }

        public int getPoints() {
            return points;
        }

        public void setPoints(int points) {
            this.points = points;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getPopup_icon() {
            return popup_icon;
        }

        public void setPopup_icon(String popup_icon) {
            this.popup_icon = popup_icon;
        }

        public int getExpected_remaining_days() {
            return expected_remaining_days;
        }

        public void setExpected_remaining_days(int expected_remaining_days) {
            this.expected_remaining_days = expected_remaining_days;
        }

        public Bitmap getBitmap() {
            return bitmap;
        }

        /**
         * Stores the reference as given. The bean does not load, scale or recycle the bitmap.
         */
        public void setBitmap(Bitmap bitmap) {
            this.bitmap = bitmap;
        }

        public Rect getBitmapRect() {
            return bitmapRect;
        }

        public void setBitmapRect(Rect bitmapRect) {
            this.bitmapRect = bitmapRect;
        }

    }
}
