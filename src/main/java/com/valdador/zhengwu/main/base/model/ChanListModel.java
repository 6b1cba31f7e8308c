/*
 * Holds a link and a data section whose list carries entries with title, url, writeTime, picUrl
 * and extAttribute. The DataBean type is shared: IndexModel uses it for three separate sections,
 * and NewsListAdapter shows each ListBean's title and a date cut from writeTime.
 */
package com.valdador.zhengwu.main.base.model;

import java.util.List;

public class ChanListModel {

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

    public static class DataBean {

        /**
         * Null until setList runs; NewsListAdapter needs a non-null list.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            private String title;
            private String url;
            /**
             * Kept as the raw string; NewsListAdapter shows only its first 10 characters when it
             * is longer, and needs it non-null.
             */
            private String writeTime;
            private String picUrl;
            private String extAttribute;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public String getWriteTime() {
                return writeTime;
            }

            public void setWriteTime(String writeTime) {
                this.writeTime = writeTime;
            }

            public String getPicUrl() {
                return picUrl;
            }

            public void setPicUrl(String picUrl) {
                this.picUrl = picUrl;
            }

            public String getExtAttribute() {
                return extAttribute;
            }

            public void setExtAttribute(String extAttribute) {
                this.extAttribute = extAttribute;
            }

            /**
             * Holds a single string field, P_TIME, with a getter and setter named after it as it
             * stands.
             */
            public static class ExtAttributeBean {

                private String P_TIME;

                public String getP_TIME() {
                    return P_TIME;
                }

                public void setP_TIME(String P_TIME) {
                    this.P_TIME = P_TIME;
                }
            }
        }
    }
}
