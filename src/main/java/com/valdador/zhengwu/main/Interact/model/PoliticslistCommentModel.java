/*
 * Holds a page of comment entries as pager → topics, each entry carrying a user name, a creation
 * time and a content string; CollectTalkAdapter reads exactly these three getters to fill one list
 * row per entry.
 */
package com.valdador.zhengwu.main.Interact.model;

import java.util.List;

public class PoliticslistCommentModel {

    private PagerBean pager;

    public PagerBean getPager() {
        return pager;
    }

    public void setPager(PagerBean pager) {
        this.pager = pager;
    }

    public static class PagerBean {

        /**
         * Stays null until setTopics is called; a caller handing getTopics straight to
         * CollectTalkAdapter must pass a non-null list, since the adapter calls size() on it.
         */
        private List<TopicsBean> topics;

        public List<TopicsBean> getTopics() {
            return topics;
        }

        public void setTopics(List<TopicsBean> topics) {
            this.topics = topics;
        }

        public static class TopicsBean {

            private String username;
            private String createTime;
            private String subContent;

            public String getUsername() {
                return username;
            }

            public void setUsername(String username) {
                this.username = username;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public String getSubContent() {
                return subContent;
            }

            public void setSubContent(String subContent) {
                this.subContent = subContent;
            }
        }
    }
}
