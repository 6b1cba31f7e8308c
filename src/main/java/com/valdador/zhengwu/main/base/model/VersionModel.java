/*
 * Wraps one DataBean carrying the update flag, the latest version string and the package url.
 */
package com.valdador.zhengwu.main.base.model;

public class VersionModel {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * needUpdate : 所传版本是否低于最新版本
         * version : 最新版本号
         * url : 最新版本安装包的下载地址
         */
        private boolean needUpdate;
        private String version;
        private String url;

        /**
         * A primitive boolean, so if it is never set it reads false and callers treat the data as
         * needing no update; the getter follows the isX naming for booleans.
         */
        public boolean isNeedUpdate() {
            return needUpdate;
        }

        public void setNeedUpdate(boolean needUpdate) {
            this.needUpdate = needUpdate;
        }

        public String getVersion() {
            return version;
        }

        public void setVersion(String version) {
            this.version = version;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
