/*
 * Picks the list view type for one recommended-follow row from its container code and the info
 * type of its first detail item. The three TYPE_ constants are the only values getItemType can
 * return.
 */
package com.ralrivo.zl.base.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class CommunityRecFollowBean implements MultiItemEntity {
    public static final int TYPE_COMMON = 0;
    public static final int TYPE_CARD = 1;
    public static final int TYPE_VIDEO = 2;

    public int container;
    public List<CommunityRecFollowItemBean> detail;

    public int getContainer() {
        return container;
    }

    public void setContainer(int container) {
        this.container = container;
    }

    public List<CommunityRecFollowItemBean> getDetail() {
        return detail;
    }

    public void setDetail(List<CommunityRecFollowItemBean> detail) {
        this.detail = detail;
    }

    @Override
    public int getItemType() {
        // container 1: common or video by the first item's info type; container 3: card
        if (container == 1) {
            // With container 1 and a null or empty detail list, control skips both returns and
            // falls to TYPE_COMMON below.
            if (detail != null && detail.size() > 0) {
                // The first item's getInfo() must be non-null here. Any type other than 0 counts
                // as video, so info type 2 or 7 both give TYPE_VIDEO.
                if (detail.get(0).getInfo().getType()==0){
                    return TYPE_COMMON;
                }else {
                    return TYPE_VIDEO;
                }
            }
        } else if (container == 3) {
            return TYPE_CARD;
        }
        // Every other container, such as 0 or 2, also lands here as TYPE_COMMON.
        return TYPE_COMMON;
    }
}
