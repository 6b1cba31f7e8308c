/*
 * Describes one topic with its item tree. TopicInfoModel wraps a msg string and a TopicBean. The
 * topic holds title, pubDep, endDateString, summary and a list of items, and each item holds its
 * own list of options. Readers walk getTopic → getItemList → getOptionList and must check each
 * step for null, because a field that was never set stays null.
 */
package com.valdador.zhengwu.main.Interact.model;

import java.util.List;

public class TopicInfoModel {

    private String msg;
    private TopicBean topic;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public TopicBean getTopic() {
        return topic;
    }

    public void setTopic(TopicBean topic) {
        this.topic = topic;
    }

    public static class TopicBean {

        private String title;
        private String pubDep;
        private String endDateString;
        private String summary;
        /**
         * Null until setItemList runs, so an empty list and a missing one are different states
         * that a caller must handle separately.
         */
        private List<ItemListBean> itemList;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getPubDep() {
            return pubDep;
        }

        public void setPubDep(String pubDep) {
            this.pubDep = pubDep;
        }

        public String getEndDateString() {
            return endDateString;
        }

        public void setEndDateString(String endDateString) {
            this.endDateString = endDateString;
        }

        public String getSummary() {
            return summary;
        }

        public void setSummary(String summary) {
            this.summary = summary;
        }

        public List<ItemListBean> getItemList() {
            return itemList;
        }

        public void setItemList(List<ItemListBean> itemList) {
            this.itemList = itemList;
        }

        public static class ItemListBean {

            /**
             * Int fields default to 0 when never set, so an id of 0 cannot be told apart from a
             * missing id.
             */
            private int id;
            private String title;
            /**
             * Stored as a raw int and read back unchanged; no value is checked or mapped here.
             */
            private int type;
            private List<OptionListBean> optionList;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public List<OptionListBean> getOptionList() {
                return optionList;
            }

            public void setOptionList(List<OptionListBean> optionList) {
                this.optionList = optionList;
            }

            /**
             * Leaf of the tree: one option with an int id, a name, an int sumVal and a summary.
             */
            public static class OptionListBean {

                private int id;
                private String name;
                /**
                 * Kept as an int, so like id it reads 0 when never set; any total or ratio built
                 * from it is left to the caller.
                 */
                private int sumVal;
                private String summary;

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public int getSumVal() {
                    return sumVal;
                }

                public void setSumVal(int sumVal) {
                    this.sumVal = sumVal;
                }

                public String getSummary() {
                    return summary;
                }

                public void setSummary(String summary) {
                    this.summary = summary;
                }
            }
        }
    }
}
