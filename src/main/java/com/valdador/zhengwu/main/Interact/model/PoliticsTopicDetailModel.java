/*
 * Holds the result of a document detail request. The outer object carries a validate flag and one
 * nested DocumentBean with the document's text, authorship, publishing, pinning, deletion and
 * disclosure fields. Neither class has any logic: every getter returns its field as stored and
 * every setter overwrites it. A caller reads getDocumentVO() first and then the bean's accessors.
 * Fields that are never set keep Java defaults: 0 for the int fields, false for the boolean ones
 * and null for every String, boxed and Object field.
 */
package com.valdador.zhengwu.main.Interact.model;

public class PoliticsTopicDetailModel {

    /**
     * The single document this model carries. It stays null until setDocument is called, so
     * getDocumentVO() can return null and callers must check before reading the bean.
     */
    private DocumentBean documentVO;
    /**
     * Stays false unless setValidate(true) is called. This class only stores the flag and gives it
     * no meaning of its own.
     */
    private boolean validate;


    public DocumentBean getDocumentVO() {
        return documentVO;
    }

    /**
     * Named setDocument rather than setDocumentVO, so the getter and setter names do not match.
     * Code that fills this holder through accessor names must call setDocument, while reading goes
     * through getDocumentVO.
     */
    public void setDocument(DocumentBean documentVO) {
        this.documentVO = documentVO;
    }

    public boolean isValidate() {
        return validate;
    }

    public void setValidate(boolean validate) {
        this.validate = validate;
    }

    /**
     * Static nested, so a DocumentBean can be created without an outer PoliticsTopicDetailModel
     * instance. The outer class only keeps a reference to one.
     */
    public static class DocumentBean {

        /**
         * The int ids and docType default to 0 when never set, so a stored 0 cannot be told apart
         * from an absent value.
         */
        private int id;
        private int docId;
        private int chanId;
        private int docType;
        private String title;
        private String shortTitle;
        private String subTitle;
        private String titleStyle;
        /**
         * Boxed Integer, unlike the int ids above, so it can be null. Unboxing a null value into
         * an int throws NullPointerException.
         */
        private Integer statusId;
        private String summary;
        private String docContent;
        private String extAttribute;
        private String author;
        private String cruser;
        private String editor;
        private String pubUser;
        private String picUrl;
        /**
         * writeTime, publishTime and cancelTopTime below, like delTime, are boxed Long. Each may
         * be null and needs a check before arithmetic or comparison. This class does not fix the
         * unit of the stored number.
         */
        private Long writeTime;
        private Long publishTime;
        /**
         * Pinning state stored with the primitive topNum below. Its accessors are isTop() and
         * setTop(), the standard boolean bean pair.
         */
        private boolean isTop;
        private int topNum;
        private Long cancelTopTime;
        private String docSource;
        private String keywords;
        /**
         * A primitive flag, so a bean built without it reads as false. delUser and delTime
         * alongside it may still be null.
         */
        private boolean delFlag;
        private String delUser;
        private Long delTime;
        private String url;
        /**
         * From here most fields are typed Object, so nothing limits what they hold. A reader must
         * check the runtime type with instanceof before casting, or a ClassCastException follows.
         */
        private Object issueId;
        private Object isGovInfo;
        private Object indexId;
        /**
         * Declared among the Object fields but typed String. Its accessors sit at the very end of
         * the class rather than in declaration order.
         */
        private String endDateSmallString;
        private Object fileNum;
        private Object pubOrgan;
        private Object pubDocTime;
        private Object startTime;
        private Object endTime;
        private Object openLimit;
        private Object openType;
        private Object openRange;
        private Object openProgram;
        private Object attachFile;
        private Object isDoPublish;
        private Object summarize;
        /**
         * Typed String, unlike the Object fields just above it, so it can be read without a cast.
         */
        private String pubDep;

         public int getId() {
             return id;
         }

         public void setId(int id) {
             this.id = id;
         }

         public int getDocId() {
             return docId;
         }

         public void setDocId(int docId) {
             this.docId = docId;
         }

         public int getChanId() {
             return chanId;
         }

         public void setChanId(int chanId) {
             this.chanId = chanId;
         }

         public int getDocType() {
             return docType;
         }

         public void setDocType(int docType) {
             this.docType = docType;
         }

         public String getTitle() {
             return title;
         }

         public void setTitle(String title) {
             this.title = title;
         }

         public String getShortTitle() {
             return shortTitle;
         }

         public void setShortTitle(String shortTitle) {
             this.shortTitle = shortTitle;
         }

         public String getSubTitle() {
             return subTitle;
         }

         public void setSubTitle(String subTitle) {
             this.subTitle = subTitle;
         }

         public String getTitleStyle() {
             return titleStyle;
         }

         public void setTitleStyle(String titleStyle) {
             this.titleStyle = titleStyle;
         }

         /**
          * Returns the boxed value unchanged, which may be null. Assigning it to an int without a
          * check risks NullPointerException.
          */
         public Integer getStatusId() {
             return statusId;
         }

         public void setStatusId(Integer statusId) {
             this.statusId = statusId;
         }

         public String getSummary() {
             return summary;
         }

         public void setSummary(String summary) {
             this.summary = summary;
         }

         public String getDocContent() {
             return docContent;
         }

         public void setDocContent(String docContent) {
             this.docContent = docContent;
         }

         public String getExtAttribute() {
             return extAttribute;
         }

         public void setExtAttribute(String extAttribute) {
             this.extAttribute = extAttribute;
         }

         public String getAuthor() {
             return author;
         }

         public void setAuthor(String author) {
             this.author = author;
         }

         public String getCruser() {
             return cruser;
         }

         public void setCruser(String cruser) {
             this.cruser = cruser;
         }

         public String getEditor() {
             return editor;
         }

         public void setEditor(String editor) {
             this.editor = editor;
         }

         public String getPubUser() {
             return pubUser;
         }

         public void setPubUser(String pubUser) {
             this.pubUser = pubUser;
         }

         public String getPicUrl() {
             return picUrl;
         }

         public void setPicUrl(String picUrl) {
             this.picUrl = picUrl;
         }

         public Long getWriteTime() {
             return writeTime;
         }

         public void setWriteTime(Long writeTime) {
             this.writeTime = writeTime;
         }

         public Long getPublishTime() {
             return publishTime;
         }

         public void setPublishTime(Long publishTime) {
             this.publishTime = publishTime;
         }

         /**
          * Reads the isTop field. The method and the field share a name, which Java allows because
          * methods and fields live in separate namespaces.
          */
         public boolean isTop() {
             return isTop;
         }

         public void setTop(boolean isTop) {
             this.isTop = isTop;
         }

         public int getTopNum() {
             return topNum;
         }

         public void setTopNum(int topNum) {
             this.topNum = topNum;
         }

         public Long getCancelTopTime() {
             return cancelTopTime;
         }

         public void setCancelTopTime(Long cancelTopTime) {
             this.cancelTopTime = cancelTopTime;
         }

         public String getDocSource() {
             return docSource;
         }

         public void setDocSource(String docSource) {
             this.docSource = docSource;
         }

         public String getKeywords() {
             return keywords;
         }

         public void setKeywords(String keywords) {
             this.keywords = keywords;
         }

         public boolean isDelFlag() {
             return delFlag;
         }

         public void setDelFlag(boolean delFlag) {
             this.delFlag = delFlag;
         }

         public String getDelUser() {
             return delUser;
         }

         public void setDelUser(String delUser) {
             this.delUser = delUser;
         }

         public Long getDelTime() {
             return delTime;
         }

         public void setDelTime(Long delTime) {
             this.delTime = delTime;
         }

         public String getUrl() {
             return url;
         }

         public void setUrl(String url) {
             this.url = url;
         }

         /**
          * Returns whatever object was stored, with no conversion. The same holds for every
          * Object-typed getter that follows.
          */
         public Object getIssueId() {
             return issueId;
         }

         public void setIssueId(Object issueId) {
             this.issueId = issueId;
         }

         public Object getIsGovInfo() {
             return isGovInfo;
         }

         public void setIsGovInfo(Object isGovInfo) {
             this.isGovInfo = isGovInfo;
         }

         public Object getIndexId() {
             return indexId;
         }

         public void setIndexId(Object indexId) {
             this.indexId = indexId;
         }

         public Object getFileNum() {
             return fileNum;
         }

         public void setFileNum(Object fileNum) {
             this.fileNum = fileNum;
         }

         public Object getPubOrgan() {
             return pubOrgan;
         }

         public void setPubOrgan(Object pubOrgan) {
             this.pubOrgan = pubOrgan;
         }

         public Object getPubDocTime() {
             return pubDocTime;
         }

         public void setPubDocTime(Object pubDocTime) {
             this.pubDocTime = pubDocTime;
         }

         public Object getStartTime() {
             return startTime;
         }

         public void setStartTime(Object startTime) {
             this.startTime = startTime;
         }

         public Object getEndTime() {
             return endTime;
         }

         public void setEndTime(Object endTime) {
             this.endTime = endTime;
         }

         public Object getOpenLimit() {
             return openLimit;
         }

         public void setOpenLimit(Object openLimit) {
             this.openLimit = openLimit;
         }

         public Object getOpenType() {
             return openType;
         }

         public void setOpenType(Object openType) {
             this.openType = openType;
         }

         public Object getOpenRange() {
             return openRange;
         }

         public void setOpenRange(Object openRange) {
             this.openRange = openRange;
         }

         public Object getOpenProgram() {
             return openProgram;
         }

         public void setOpenProgram(Object openProgram) {
             this.openProgram = openProgram;
         }

         public Object getAttachFile() {
             return attachFile;
         }

         public void setAttachFile(Object attachFile) {
             this.attachFile = attachFile;
         }

         public Object getIsDoPublish() {
             return isDoPublish;
         }

         public void setIsDoPublish(Object isDoPublish) {
             this.isDoPublish = isDoPublish;
         }

         public Object getSummarize() {
             return summarize;
         }

         public void setSummarize(Object summarize) {
             this.summarize = summarize;
         }

         public String getPubDep() {
             return pubDep;
         }

         public void setPubDep(String pubDep) {
             this.pubDep = pubDep;
         }

         /**
          * Accessor pair for the String field declared among the Object fields above.
          */
         public String getEndDateSmallString() {
             return endDateSmallString;
         }

         public void setEndDateSmallString(String endDateSmallString) {
             this.endDateSmallString = endDateSmallString;
         }
     }
 }
