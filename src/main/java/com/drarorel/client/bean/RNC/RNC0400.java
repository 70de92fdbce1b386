/*
 * Extends RNC0000 with an article's id, title, code and icon type, plus the list of RNC0401 notes
 * attached to it.
 */
package com.drarorel.client.bean.RNC;

import annotation.BeanLayout;

import java.util.List;

@BeanLayout(2131561729)
public class RNC0400 extends RNC0000 {
    private long                   articleId;
    private String                 articleTitle;
    private String                 articleCode;
    private String                 iconType;

    /**
     * Null until setNoteList runs. The setter and the getter pass the same List reference, so
     * edits made through either side show up in this bean. Each element can be turned into an
     * RNC0300 by its toRNC0300.
     */
    private List<RNC0401> noteList;

    public String getArticleCode() {
        return articleCode;
    }

    public long getArticleId() {
        return articleId;
    }

    public String getArticleTitle() {
        return articleTitle;
    }

    public String getIconType() {
        return iconType;
    }

    public List<RNC0401> getNoteList() {
        return noteList;
    }

    public void setArticleCode(String articleCode) {
        this.articleCode = articleCode;
    }

    public void setArticleId(long articleId) {
        this.articleId = articleId;
    }

    public void setArticleTitle(String articleTitle) {
        this.articleTitle = articleTitle;
    }

    public void setIconType(String iconType) {
        this.iconType = iconType;
    }

    public void setNoteList(List<RNC0401> notes) {
        this.noteList = notes;
    }
}
