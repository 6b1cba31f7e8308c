/*
 * Holds a picUrl, a url and a pager whose topics list has entries with an int id, workSubject,
 * workTime and guests. The pager nesting matches PoliticslistCommentModel, but the entry fields
 * differ, so the two TopicsBean types are not interchangeable.
 */
package com.valdador.zhengwu.main.base.model;

import java.util.List;

public class SubjectListModel {

    private String picUrl;
    private String url;
    private PagerBean pager;

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public PagerBean getPager() {
        return pager;
    }

    public void setPager(PagerBean pager) {
        this.pager = pager;
    }

    public static class PagerBean {

        /**
         * Null until setTopics runs; the caller must tell an empty page apart from an unset one.
         */
        private List<TopicsBean> topics;

        public List<TopicsBean> getTopics() {
            return topics;
        }

        public void setTopics(List<TopicsBean> topics) {
            this.topics = topics;
        }

        public static class TopicsBean {

            /**
             * An int, unlike TopicModel's String id; it reads 0 when never set.
             */
            private int id;
            private String workSubject;
            private String workTime;
            /**
             * A single String; nothing here splits it into separate names.
             */
            private String guests;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getWorkSubject() {
                return workSubject;
            }

            public void setWorkSubject(String workSubject) {
                this.workSubject = workSubject;
            }

            public String getWorkTime() {
                return workTime;
            }

            public void setWorkTime(String workTime) {
                this.workTime = workTime;
            }

            public String getGuests() {
                return guests;
            }

            public void setGuests(String guests) {
                this.guests = guests;
            }
        }
    }
}
