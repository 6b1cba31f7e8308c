/*
 * Wraps a list of departments, each a pair of string id and name; the list is null until setData
 * runs.
 */
package com.valdador.zhengwu.main.base.model;

import java.util.List;

public class DeptModel {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * The id is a String, so compare it with equals rather than ==.
         */
        private String depID;
        private String depName;

        public String getDepID() {
            return depID;
        }

        public void setDepID(String depID) {
            this.depID = depID;
        }

        public String getDepName() {
            return depName;
        }

        public void setDepName(String depName) {
            this.depName = depName;
        }
    }
}
