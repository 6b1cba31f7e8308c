/*
 * Holds a link and a data section listing entries with title, url, writeTimeString and an int
 * docClicks. The shape follows ChanListModel, but the time field is named writeTimeString, so
 * NewsListAdapter, which takes ChanListModel entries, cannot take these entries as they are.
 */
package com.valdador.zhengwu.main.infopublic.model;

import java.util.List;

public class GovInfoModel {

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
         * Null until setList runs.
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
             * Kept as an unparsed string.
             */
            private String writeTimeString;
            /**
             * An int that reads 0 when never set, so zero clicks and a missing count look the
             * same.
             */
            private int docClicks;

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

            public String getWriteTimeString() {
                return writeTimeString;
            }

            public void setWriteTimeString(String writeTimeString) {
                this.writeTimeString = writeTimeString;
            }

            public int getDocClicks() {
                return docClicks;
            }

            public void setDocClicks(int docClicks) {
                this.docClicks = docClicks;
            }
        }
    }
}
