/*
 * Base bean for the ASR list items. It holds a code, name, source, author, publish date, abstract,
 * download and reference counts, type and keyword, all as text, plus a nested ASR0300 and a
 * checked flag. All accessors are final, so subclasses inherit them unchanged.
 */
package com.drarorel.client.bean.ASR;

import app.model.BorderHolder;

public class ASR0000 extends BorderHolder {
    /**
     * Each String starts as empty text, so the getters return empty text rather than null unless a
     * setter is passed null. The counts are strings, and no arithmetic is done on them here.
     */
    private String Code = "", Name = "", Source = "", Author = "", PublishDate = "", Abstracts = "", DownloadCount = "", RefCount = "", Type = "", keyword = "";
    /**
     * Null until setAsr0300 is called.
     */
    private ASR0300 asr0300;
    private boolean checked;//是否选中

    public final String getAbstracts() {
        return this.Abstracts;
    }

    public final ASR0300 getAsr0300() {
        return this.asr0300;
    }

    public final String getAuthor() {
        return this.Author;
    }

    /**
     * Named getChecked rather than isChecked; bean tools still derive the property name checked
     * from it.
     */
    public final boolean getChecked() {
        return this.checked;
    }

    public final String getCode() {
        return this.Code;
    }

    public final String getDownloadCount() {
        return this.DownloadCount;
    }

    public final String getKeyword() {
        return this.keyword;
    }

    public final String getName() {
        return this.Name;
    }

    public final String getPublishDate() {
        return this.PublishDate;
    }

    public final String getRefCount() {
        return this.RefCount;
    }

    public final String getSource() {
        return this.Source;
    }

    public final String getType() {
        return this.Type;
    }

    public final void setAbstracts(String abstracts) {
        this.Abstracts = abstracts;
    }

    public final void setAsr0300(ASR0300 asr0300) {
        this.asr0300 = asr0300;
    }

    public final void setAuthor(String author) {
        this.Author = author;
    }

    public final void setChecked(boolean checked) {
        this.checked = checked;
    }

    public final void setCode(String code) {
        this.Code = code;
    }

    public final void setDownloadCount(String downloadCount) {
        this.DownloadCount = downloadCount;
    }

    public final void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public final void setName(String name) {
        this.Name = name;
    }

    public final void setPublishDate(String publishDate) {
        this.PublishDate = publishDate;
    }

    public final void setRefCount(String refCount) {
        this.RefCount = refCount;
    }

    public final void setSource(String source) {
        this.Source = source;
    }

    public final void setType(String type) {
        this.Type = type;
    }
}
