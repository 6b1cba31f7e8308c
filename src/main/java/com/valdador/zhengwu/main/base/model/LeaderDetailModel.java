/*
 * Holds a link and one detail record with title, summary, picUrl and url; unlike ChanListModel,
 * data here is a single object rather than a list.
 */
package com.valdador.zhengwu.main.base.model;

public class LeaderDetailModel {

    private String link;
    private DataBean data;

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Every field is a String and reads null until set, so a caller showing summary or loading
     * picUrl must check for null first.
     */
    public static class DataBean {

        private String title;
        private String summary;
        private String picUrl;
        private String url;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getSummary() {
            return summary;
        }

        public void setSummary(String summary) {
            this.summary = summary;
        }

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
    }
}
