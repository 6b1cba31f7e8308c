package com.valdador.zhengwu.main.service.model;

import java.io.Serializable;
import java.util.List;

public class AdministrativeLicensModel {

    private List<RetlistBean> retlist;

    public List<RetlistBean> getRetlist() {
        return retlist;
    }

    public void setRetlist(List<RetlistBean> retlist) {
        this.retlist = retlist;
    }

    public static class RetlistBean {

        private String qlName;
        private String qlKind;
        private String qlKindName;
        private String orgShortName;
        private String deptAreaName;
        private String qlDepstateName;
        private String qlByLaw;
        private List<ChildrenBean> children;

        public String getQlName() {
            return qlName;
        }

        public void setQlName(String qlName) {
            this.qlName = qlName;
        }

        public String getQlKind() {
            return qlKind;
        }

        public void setQlKind(String qlKind) {
            this.qlKind = qlKind;
        }

        public String getQlKindName() {
            return qlKindName;
        }

        public void setQlKindName(String qlKindName) {
            this.qlKindName = qlKindName;
        }

        public String getOrgShortName() {
            return orgShortName;
        }

        public void setOrgShortName(String orgShortName) {
            this.orgShortName = orgShortName;
        }

        public String getDeptAreaName() {
            return deptAreaName;
        }

        public void setDeptAreaName(String deptAreaName) {
            this.deptAreaName = deptAreaName;
        }

        public String getQlDepstateName() {
            return qlDepstateName;
        }

        public void setQlDepstateName(String qlDepstateName) {
            this.qlDepstateName = qlDepstateName;
        }

        public String getQlByLaw() {
            return qlByLaw;
        }

        public void setQlByLaw(String qlByLaw) {
            this.qlByLaw = qlByLaw;
        }

        public List<ChildrenBean> getChildren() {
            return children;
        }

        public void setChildren(List<ChildrenBean> children) {
            this.children = children;
        }

        public static class ChildrenBean implements Serializable {

            private String qlName;
            private String qlKind;
            private String qlKindName;
            private String orgShortName;
            private String deptAreaName;
            private String qlDepstateName;
            private String qlByLaw;

            public String getQlName() {
                return qlName;
            }

            public void setQlName(String qlName) {
                this.qlName = qlName;
            }

            public String getQlKind() {
                return qlKind;
            }

            public void setQlKind(String qlKind) {
                this.qlKind = qlKind;
            }

            public String getQlKindName() {
                return qlKindName;
            }

            public void setQlKindName(String qlKindName) {
                this.qlKindName = qlKindName;
            }

            public String getOrgShortName() {
                return orgShortName;
            }

            public void setOrgShortName(String orgShortName) {
                this.orgShortName = orgShortName;
            }

            public String getDeptAreaName() {
                return deptAreaName;
            }

            public void setDeptAreaName(String deptAreaName) {
                this.deptAreaName = deptAreaName;
            }

            public String getQlDepstateName() {
                return qlDepstateName;
            }

            public void setQlDepstateName(String qlDepstateName) {
                this.qlDepstateName = qlDepstateName;
            }

            public String getQlByLaw() {
                return qlByLaw;
            }

            public void setQlByLaw(String qlByLaw) {
                this.qlByLaw = qlByLaw;
            }
        }
    }
}
