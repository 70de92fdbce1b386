/*
 * Extends RNC0000 with a note's type, id, comment, source and creation time, and RNC0401.toRNC0300
 * fills all five.
 */
package com.drarorel.client.bean.RNC;

import annotation.BeanLayout;

@BeanLayout(2131562060)
public class RNC0300 extends RNC0000 {
    /**
     * Copied from the RNC0401 type, which also decides whether noteComment is emptied.
     */
    private int     noteType;
    /**
     * Milliseconds as computed by RNC0401.toRNC0300, and 0 when never set.
     */
    private long    createTime;
    private String  source;
    private String  noteId;
    private String  noteComment;

    public long getCreateTime() {
        return createTime;
    }

    public String getNoteComment() {
        return noteComment;
    }

    public String getNoteId() {
        return noteId;
    }

    public int getNoteType() {
        return noteType;
    }

    public String getSource() {
        return source;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setNoteComment(String noteComment) {
        this.noteComment = noteComment;
    }

    public void setNoteId(String noteId) {
        this.noteId = noteId;
    }

    public void setNoteType(int noteType) {
        this.noteType = noteType;
    }

    public void setSource(String source) {
        this.source = source;
    }
}
