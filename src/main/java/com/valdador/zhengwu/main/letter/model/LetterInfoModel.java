package com.valdador.zhengwu.main.letter.model;

public class LetterInfoModel {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String title;
        private String content;
        private String sentUserName;
        private String beginTime;
        private String depName;
        private String resultAnswer;
        private String endTime;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getSentUserName() {
            return sentUserName;
        }

        public void setSentUserName(String sentUserName) {
            this.sentUserName = sentUserName;
        }

        public String getBeginTime() {
            return beginTime;
        }

        public void setBeginTime(String beginTime) {
            this.beginTime = beginTime;
        }

        public String getDepName() {
            return depName;
        }

        public void setDepName(String depName) {
            this.depName = depName;
        }

        public String getResultAnswer() {
            return resultAnswer;
        }

        public void setResultAnswer(String resultAnswer) {
            this.resultAnswer = resultAnswer;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }
    }
}
