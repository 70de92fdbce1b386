/*
 * Plain data object with seventeen properties, each a private field behind a getter and setter
 * that store and return the value unchanged. Unlike the BorderHolder beans, it extends nothing but
 * Object. All time values are kept as raw Strings and are never parsed here, so format checks and
 * ordering comparisons fall to the caller.
 */
package com.drarorel.client.bean.IND;

/** 招聘公告 */
public class IND0000 {

    private String createTime;

    private String id;

    /**
     * Kept as an int rather than a boolean; the setter accepts any value, and an unset bean reads
     * 0.
     */
    private int isCollect;

    /**
     * Stored as given, with nothing tying it to an actual list of jobs; it reads 0 when never set.
     */
    private int jobCount;

    private String link;

    private String noticeAttachment;

    private String noticeContent;

    private String noticeTitle;

    private String orgCode;

    private String publishTime;

    /**
     * statusCode and statusName are set independently, so nothing here stops them from describing
     * different states.
     */
    private int statusCode;

    private String statusName;

    /**
     * timeEnd is text and timeEndType is an int, written by separate setters; the class applies no
     * rule linking the two.
     */
    private String timeEnd;

    private int timeEndType;

    private String updateTime;

    /**
     * workBase and workBaseName are separate Strings with no lookup between them, and each must be
     * set on its own.
     */
    private String workBase;

    private String workBaseName;

    public String getCreateTime() {
        return createTime;
    }

    public String getId() {
        return id;
    }

    public int getIsCollect() {
        return isCollect;
    }

    public int getJobCount() {
        return jobCount;
    }

    public String getLink() {
        return link;
    }

    public String getNoticeAttachment() {
        return noticeAttachment;
    }

    public String getNoticeContent() {
        return noticeContent;
    }

    public String getNoticeTitle() {
        return noticeTitle;
    }

    public String getOrgCode() {
        return orgCode;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public String getStatusName() {
        return statusName;
    }

    public String getTimeEnd() {
        return timeEnd;
    }

    public int getTimeEndType() {
        return timeEndType;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getWorkBase() {
        return workBase;
    }

    public String getWorkBaseName() {
        return workBaseName;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsCollect(int isCollect) {
        this.isCollect = isCollect;
    }

    public void setJobCount(int jobCount) {
        this.jobCount = jobCount;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setNoticeAttachment(String noticeAttachment) {
        this.noticeAttachment = noticeAttachment;
    }

    public void setNoticeContent(String noticeContent) {
        this.noticeContent = noticeContent;
    }

    public void setNoticeTitle(String noticeTitle) {
        this.noticeTitle = noticeTitle;
    }

    public void setOrgCode(String orgCode) {
        this.orgCode = orgCode;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public void setTimeEnd(String timeEnd) {
        this.timeEnd = timeEnd;
    }

    public void setTimeEndType(int timeEndType) {
        this.timeEndType = timeEndType;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setWorkBase(String workBase) {
        this.workBase = workBase;
    }

    public void setWorkBaseName(String workBaseName) {
        this.workBaseName = workBaseName;
    }

}
