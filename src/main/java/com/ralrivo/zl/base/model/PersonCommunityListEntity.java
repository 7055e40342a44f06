/*
 * Wraps the timeline list of PersonCommunityListItemBean entries. The field is public and is also
 * exposed through a getter and setter.
 */
package com.ralrivo.zl.base.model;

import java.util.List;

public class PersonCommunityListEntity {
    public List<PersonCommunityListItemBean> timeline;

    public List<PersonCommunityListItemBean> getTimeline() {
        return timeline;
    }

    public void setTimeline(List<PersonCommunityListItemBean> timeline) {
        this.timeline = timeline;
    }
}
