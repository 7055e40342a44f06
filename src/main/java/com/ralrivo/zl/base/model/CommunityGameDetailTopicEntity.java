/*
 * Wraps a list of topics, each an id and a name; this TopicsBean is its own nested class, not the
 * one in CommunityGameDetailTopEntity, even though the fields match.
 */
package com.ralrivo.zl.base.model;

import java.util.List;

public class CommunityGameDetailTopicEntity {
    private List<TopicsBean> topics;

    public List<TopicsBean> getTopics() {
        return topics;
    }

    public void setTopics(List<TopicsBean> topics) {
        this.topics = topics;
    }

    public static class TopicsBean {
        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

    }
}
