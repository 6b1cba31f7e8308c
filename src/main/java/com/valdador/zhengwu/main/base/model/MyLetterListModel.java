/*
 * Holds one page of letters parsed from JSON by Gson for the getLetterList and getMyLetterList
 * requests. It has a message string at the top, a DataBean with paging counts, and one ListBean
 * per letter. Every class is a plain bean with a getter and setter per field and no logic of its
 * own. All three implement Serializable, so a whole page or a single letter can go through Java
 * serialization as long as every field value it holds is serializable too.
 */
package com.valdador.zhengwu.main.base.model;

import java.io.Serializable;
import java.util.List;

public class MyLetterListModel implements Serializable {

    /**
     * Null when the response has no "message" key, because Gson leaves absent fields at their
     * defaults.
     */
    private String message;
    /**
     * Null when the "data" key is missing or JSON null, so callers must check it before reading
     * the paging fields.
     */
    private DataBean data;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested, so it can be created and serialized without an outer instance.
     */
    public static class DataBean implements Serializable {

        /**
         * The int paging fields default to 0 when their keys are absent, which cannot be told
         * apart from a real zero.
         */
        private int pageSize;
        private int pageIndex;
        private int pageCount;
        private int totalCount;
        /**
         * Gson fills this with an ArrayList, which is serializable; a list set by hand must also
         * be serializable for the model to survive serialization. It is null when the key is
         * missing and an empty list when the server sends [].
         */
        private List<ListBean> list;

        public int getPageSize() {
            return pageSize;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public int getPageIndex() {
            return pageIndex;
        }

        public void setPageIndex(int pageIndex) {
            this.pageIndex = pageIndex;
        }

        public int getPageCount() {
            return pageCount;
        }

        public void setPageCount(int pageCount) {
            this.pageCount = pageCount;
        }

        public int getTotalCount() {
            return totalCount;
        }

        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }

        /**
         * Returns the stored list itself, so a caller that adds or removes items changes this
         * model too.
         */
        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One letter entry: String and int fields hold typed values, while fields declared Object
         * accept any JSON value.
         */
        public static class ListBean implements Serializable {

            private String answerID;
            private String doProjectID;
            /**
             * For an Object field Gson picks the runtime type from the JSON. A string stays a
             * String, a number becomes a Double, an object becomes a map and an array a list, so a
             * JSON 3 arrives as 3.0. Callers must check with instanceof before casting.
             */
            private Object mainType;
            private Object typeID;
            private String title;
            private Object content;
            /**
             * The int fields here default to 0 when the key is missing. The whole parse fails if
             * the JSON value is neither a number nor a numeric string.
             */
            private int openState;
            private Object preAnswerID;
            private Object listTypeID;
            private String depID;
            private int doState;
            private Object sentUserName;
            private Object sentUserIP;
            /**
             * Kept as the raw string sent by the server; no date parsing happens here.
             */
            private String beginTime;
            private String endTime;
            private String doUserName;
            private Object doUserIp;
            private Object resultAnswer;
            private Object familiar;
            private int doOpenState;
            private int appraise;
            private int readCount;
            private Object sentMailBack;
            private String searchID;
            private Object processTraces;
            private Object processType;
            /**
             * The underscore matters: the default Gson used by the converter matches JSON keys to
             * field names as written, so this reads the "msg_Status" key.
             */
            private Object msg_Status;
            private String depName;
            private String typeName;
            private Object listTypeName;

            public String getAnswerID() {
                return answerID;
            }

            /**
             * Setters store the given reference as is; no checks or conversion take place.
             */
            public void setAnswerID(String answerID) {
                this.answerID = answerID;
            }

            public String getDoProjectID() {
                return doProjectID;
            }

            public void setDoProjectID(String doProjectID) {
                this.doProjectID = doProjectID;
            }

            public Object getMainType() {
                return mainType;
            }

            public void setMainType(Object mainType) {
                this.mainType = mainType;
            }

            public Object getTypeID() {
                return typeID;
            }

            public void setTypeID(Object typeID) {
                this.typeID = typeID;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            /**
             * Returns the raw value Gson produced; see mainType for the runtime types it can have.
             */
            public Object getContent() {
                return content;
            }

            public void setContent(Object content) {
                this.content = content;
            }

            public int getOpenState() {
                return openState;
            }

            public void setOpenState(int openState) {
                this.openState = openState;
            }

            public Object getPreAnswerID() {
                return preAnswerID;
            }

            public void setPreAnswerID(Object preAnswerID) {
                this.preAnswerID = preAnswerID;
            }

            public Object getListTypeID() {
                return listTypeID;
            }

            public void setListTypeID(Object listTypeID) {
                this.listTypeID = listTypeID;
            }

            public String getDepID() {
                return depID;
            }

            public void setDepID(String depID) {
                this.depID = depID;
            }

            public int getDoState() {
                return doState;
            }

            public void setDoState(int doState) {
                this.doState = doState;
            }

            public Object getSentUserName() {
                return sentUserName;
            }

            public void setSentUserName(Object sentUserName) {
                this.sentUserName = sentUserName;
            }

            public Object getSentUserIP() {
                return sentUserIP;
            }

            public void setSentUserIP(Object sentUserIP) {
                this.sentUserIP = sentUserIP;
            }

            public String getBeginTime() {
                return beginTime;
            }

            public void setBeginTime(String beginTime) {
                this.beginTime = beginTime;
            }

            public String getEndTime() {
                return endTime;
            }

            public void setEndTime(String endTime) {
                this.endTime = endTime;
            }

            public String getDoUserName() {
                return doUserName;
            }

            public void setDoUserName(String doUserName) {
                this.doUserName = doUserName;
            }

            public Object getDoUserIp() {
                return doUserIp;
            }

            public void setDoUserIp(Object doUserIp) {
                this.doUserIp = doUserIp;
            }

            public Object getResultAnswer() {
                return resultAnswer;
            }

            public void setResultAnswer(Object resultAnswer) {
                this.resultAnswer = resultAnswer;
            }

            public Object getFamiliar() {
                return familiar;
            }

            public void setFamiliar(Object familiar) {
                this.familiar = familiar;
            }

            public int getDoOpenState() {
                return doOpenState;
            }

            public void setDoOpenState(int doOpenState) {
                this.doOpenState = doOpenState;
            }

            public int getAppraise() {
                return appraise;
            }

            public void setAppraise(int appraise) {
                this.appraise = appraise;
            }

            public int getReadCount() {
                return readCount;
            }

            public void setReadCount(int readCount) {
                this.readCount = readCount;
            }

            public Object getSentMailBack() {
                return sentMailBack;
            }

            public void setSentMailBack(Object sentMailBack) {
                this.sentMailBack = sentMailBack;
            }

            public String getSearchID() {
                return searchID;
            }

            public void setSearchID(String searchID) {
                this.searchID = searchID;
            }

            public Object getProcessTraces() {
                return processTraces;
            }

            public void setProcessTraces(Object processTraces) {
                this.processTraces = processTraces;
            }

            public Object getProcessType() {
                return processType;
            }

            public void setProcessType(Object processType) {
                this.processType = processType;
            }

            /**
             * The getter and setter names keep the underscore of the field.
             */
            public Object getMsg_Status() {
                return msg_Status;
            }

            public void setMsg_Status(Object msg_Status) {
                this.msg_Status = msg_Status;
            }

            public String getDepName() {
                return depName;
            }

            public void setDepName(String depName) {
                this.depName = depName;
            }

            public String getTypeName() {
                return typeName;
            }

            public void setTypeName(String typeName) {
                this.typeName = typeName;
            }

            public Object getListTypeName() {
                return listTypeName;
            }

            public void setListTypeName(Object listTypeName) {
                this.listTypeName = listTypeName;
            }
        }
    }
}
