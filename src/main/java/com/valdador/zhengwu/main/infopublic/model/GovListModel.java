/*
 * Wraps a list of channel entries, each with a string id, chanName, channelType and url plus two
 * ints, isHaveChild and type; the list is null until setData runs.
 */
package com.valdador.zhengwu.main.infopublic.model;

import java.util.List;

public class GovListModel {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * A String id, unlike the int ids in other models here; compare it with equals.
         */
        private String id;
        private String chanName;
        private String channelType;
        private String url;
        /**
         * Both int fields are stored and returned unchanged and read 0 when never set; nothing
         * here gives their values meaning.
         */
        private int isHaveChild;
        private int type;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getChanName() {
            return chanName;
        }

        public void setChanName(String chanName) {
            this.chanName = chanName;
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

        public int getIsHaveChild() {
            return isHaveChild;
        }

        public void setIsHaveChild(int isHaveChild) {
            this.isHaveChild = isHaveChild;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
