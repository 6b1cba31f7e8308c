/*
 * Wraps a list of letter types, each a string typeID and typeName; shaped like DeptModel, with the
 * list null until setData runs.
 */
package com.valdador.zhengwu.main.base.model;

import java.util.List;

public class LetterTypeModel {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * A String id, so matching it needs equals, not ==.
         */
        private String typeID;
        private String typeName;

        public String getTypeID() {
            return typeID;
        }

        public void setTypeID(String typeID) {
            this.typeID = typeID;
        }

        public String getTypeName() {
            return typeName;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }
    }
}
