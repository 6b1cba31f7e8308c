/*
 * Wraps a flat list of topics with no pager level; each entry holds a string id, docId,
 * channelType, url, title and createTime, and TopicAdapter shows the title and createTime.
 */
package com.valdador.zhengwu.main.base.model;

import java.util.List;

public class TopicModel {

    private List<TopicsBean> topics;

    public List<TopicsBean> getTopics() {
        return topics;
    }

    public void setTopics(List<TopicsBean> topics) {
        this.topics = topics;
    }

    public static class TopicsBean {

        /**
         * Both id and docId are Strings here, unlike the int ids in SubjectListModel and
         * InstitutionalListModel, so callers compare them with equals.
         */
        private String id;
        private String docId;
        private String channelType;
        private String url;
        private String title;
        /**
         * Shown as given by TopicAdapter, without the 10-character trim that NewsListAdapter
         * applies to writeTime.
         */
        private String createTime;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getDocId() {
            return docId;
        }

        public void setDocId(String docId) {
            this.docId = docId;
        }

        public String getChannelType() {
            return channelType;
        }

        public void setChannelType(String channelType) {
            this.channelType = channelType;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }
    }
}
