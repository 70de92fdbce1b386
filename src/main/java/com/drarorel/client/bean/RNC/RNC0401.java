/*
 * Serializable note record whose creation and update times stay as strings. toRNC0300 turns it
 * into an RNC0300, parsing the creation time into milliseconds and applying a type-specific rule
 * to the comment.
 */
package com.drarorel.client.bean.RNC;

import app.util.DateUtils2;

import java.io.Serializable;

public class RNC0401 implements Serializable {
    private long articleId;
    private String noteid;
    private int type;
    private String code;
    private String filename;
    private String comment;
    private String mark;
    private String chapter;
    private String os;
    private String fileType;
    private String source;
    /**
     * Text in the pattern toRNC0300 parses. updatetime is stored but never read by that
     * conversion.
     */
    private String createtime;
    private String updatetime;
    private String uuid;

    public long getArticleId() {
        return articleId;
    }

    public String getChapter() {
        return chapter;
    }

    public String getCode() {
        return code;
    }

    public String getComment() {
        return comment;
    }

    public String getCreatetime() {
        return createtime;
    }

    public String getFileType() {
        return fileType;
    }

    public String getFilename() {
        return filename;
    }

    public String getMark() {
        return mark;
    }

    public String getNoteid() {
        return noteid;
    }

    public String getOs() {
        return os;
    }

    public String getSource() {
        return source;
    }

    public int getType() {
        return type;
    }

    public String getUpdatetime() {
        return updatetime;
    }

    public String getUuid() {
        return uuid;
    }

    public void setArticleId(long articleId) {
        this.articleId = articleId;
    }

    public void setChapter(String chapter) {
        this.chapter = chapter;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    public void setFilename(String filename) {
        this.filename = filename;
    }

    public void setMark(String mark) {
        this.mark = mark;
    }

    public void setNoteid(String noteid) {
        this.noteid = noteid;
    }

    public void setOs(String os) {
        this.os = os;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUpdatetime(String updatetime) {
        this.updatetime = updatetime;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    /**
     * Copies type, noteid, source, a parsed creation time and the comment into a new RNC0300.
     * articleId, code, filename, mark, chapter, os, fileType, updatetime and uuid are not carried,
     * so the RNC0000 fields of the result keep their defaults.
     */
    public RNC0300 toRNC0300() {

        RNC0300 rnc = new RNC0300();

        rnc.setNoteType(getType());
        rnc.setNoteId(getNoteid());
        
        // falls back to the current time when the creation time cannot be parsed
        long time;
        try {
            // The pattern expects a four-digit year, milliseconds after a dot and a numeric zone
            // offset such as +0800. Any exception from the parse makes the result the moment of
            // conversion, which cannot be told apart from a parsed time.
            time = DateUtils2.parseToMillis(getCreatetime(), "yyyy-MM-dd'T'HH:mm:ss.SSSZ");
        } catch (Exception e) {
            time = System.currentTimeMillis();
        }
        
        rnc.setCreateTime(time);
        
        // type 6 notes carry no comment text
        if(6==getType()){
        	// Any other type passes the comment through as is, null included, while type 6 always
        	// gets the empty string. The source is copied the same way in both branches.
        	rnc.setNoteComment("");
            rnc.setSource(getSource());
        }else{
        	rnc.setSource(getSource());
            rnc.setNoteComment(getComment());
        }
        return rnc;
    }

}
