/*
 * Models a simpler literature record as an HRD0000 subtype. It holds identifiers, a title, MTTI,
 * database code and name, source, date, summary and one HRD0201 author. Unlike HRD0100 it has no
 * counters, journal fields or split-author helpers. toNDI0100 is its only conversion.
 */
package com.drarorel.client.bean.HRD;

import com.drarorel.client.bean.NDI.NDI0100;

import annotation.BeanLayout;

@BeanLayout(2131560099)
public class HRD0200 extends HRD0000 {
    private String RecID;
    private String FileName;
    private String FileTitle;
    private String MTTI;
    private String DBCode;
    private String DBName;
    private String Source;
    private String publishDate;
    private String FromDatabase;
    private String Summary;
    /**
     * HRD0201 holds one name and one ID as given, and this class does no splitting on them.
     */
    private HRD0201 AuthorInfo;

    /**
     * 获得作者信息
     */
    public HRD0201 getAuthorInfo() {
        return AuthorInfo;
    }

    /**
     * 获得数据库代码
     */
    public String getDBCode() {
        return DBCode;
    }

    /**
     * 获得数据库名称
     */
    public String getDBName() {
        return DBName;
    }

    /**
     * 获得文章文件名
     */
    public String getFileName() {
        return FileName;
    }

    /**
     * 获得文章标题
     */
    public String getFileTitle() {
        return FileTitle;
    }

    /**
     * 获得文章来源数据库
     */
    public String getFromDatabase() {
        return FromDatabase;
    }

    public String getMTTI() {
        return MTTI;
    }

    /**
     * 获得发表时间
     */
    public String getPublishDate() {
        return publishDate;
    }

    /**
     * 获得文章ID
     */
    public String getRecID() {
        return RecID;
    }

    /**
     * 获得文章来源
     */
    public String getSource() {
        return Source;
    }

    /**
     * 获得文章摘要
     */
    public String getSummary() {
        return Summary;
    }

    /**
     * 设置作者信息
     */
    public void setAuthorInfo(HRD0201 authorInfo) {
        AuthorInfo = authorInfo;
    }

    /**
     * 设置数据库代码
     */
    public void setDBCode(String DBCode) {
        this.DBCode = DBCode;
    }

    /**
     * 设置数据库名称
     */
    public void setDBName(String DBName) {
        this.DBName = DBName;
    }

    /**
     * 设置文章文件名
     */
    public void setFileName(String fileName) {
        FileName = fileName;
    }

    /**
     * 设置文章标题
     */
    public void setFileTitle(String fileTitle) {
        FileTitle = fileTitle;
    }

    /**
     * 设置来源数据库
     */
    public void setFromDatabase(String fromDatabase) {
        FromDatabase = fromDatabase;
    }

    public void setMTTI(String MTTI) {
        this.MTTI = MTTI;
    }

    /**
     * 设置发表时间
     */
    public void setPublishDate(String publishDate) {
        this.publishDate = publishDate;
    }

    /**
     * 设置记录ID
     */
    public void setRecID(String recID) {
        RecID = recID;
    }

    /**
     * 设置文章来源
     */
    public void setSource(String source) {
        Source = source;
    }

    /**
     * 设置文章摘要
     */
    public void setSummary(String summary) {
        Summary = summary;
    }

    /**
     * 转换为NDI0100实体
     */
    public NDI0100 toNDI0100() {
        // Builds the NDI0100 through its no-argument constructor and setters. FileName becomes the
        // code, FileTitle the name and DBCode the db code. HRD0100.toNDI0100 carries only the
        // first two.
        NDI0100 ndi = new NDI0100();
        ndi.setCode(FileName);
        ndi.setName(FileTitle);
        ndi.setDbCode(DBCode);
        return ndi;
    }

    @Override
    public String toString() {
        // Prints all eleven fields, with AuthorInfo rendered through HRD0201.toString.
        return "HRD0200(RecID=" + getRecID() + ", FileName=" + getFileName() + ", FileTitle=" + getFileTitle() + ", MTTI=" + getMTTI() + ", DBCode=" + getDBCode() + ", DBName=" + getDBName() + ", Source=" + getSource() + ", publishDate=" + getPublishDate() + ", FromDatabase=" + getFromDatabase() + ", Summary=" + getSummary() + ", AuthorInfo=" + getAuthorInfo() + ")";
    }

    /**
     * 全参构造
     */
    public HRD0200(String recID, String fileName, String fileTitle, String MTTI, String DBCode, String DBName, String source, String publishDate, String fromDatabase, String summary, HRD0201 authorInfo) {
        // Ten String arguments precede authorInfo, so swapping two of them still compiles. The
        // this. qualifier is needed for MTTI, DBCode, DBName and publishDate because those
        // parameters share the field names.
        RecID = recID;
        FileName = fileName;
        FileTitle = fileTitle;
        this.MTTI = MTTI;
        this.DBCode = DBCode;
        this.DBName = DBName;
        Source = source;
        this.publishDate = publishDate;
        FromDatabase = fromDatabase;
        Summary = summary;
        AuthorInfo = authorInfo;
    }

    /**
     * 无参构造
     */
    public HRD0200() {
    }
}
