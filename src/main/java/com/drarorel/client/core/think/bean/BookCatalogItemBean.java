/*
 * Holds one catalog entry's text fields and page fields plus its nesting level, with getters and
 * setters and no other logic.
 */
package com.drarorel.client.core.think.bean;

import annotation.BeanLayout;

import app.model.BorderHolder;

@BeanLayout(2131560391)
public class BookCatalogItemBean extends BorderHolder
{
    private String code;
    private String display;
    private String href;
    private String label;
    private String page;
    private String pagenum;
    private String title;
    private String type;
    private Integer level;

    /**
     * level starts at 1, so an entry that is never given a level reports 1 rather than null.
     */
    public BookCatalogItemBean() {
        this.level = 1;
    }

    public final String getCode() {
        return this.code;
    }

    public final String getDisplay() {
        return this.display;
    }

    public final String getHref() {
        return this.href;
    }

    public final String getLabel() {
        return this.label;
    }

    /**
     * Returns a boxed Integer. setLevel accepts null, so a caller that unboxes this to int after
     * setLevel(null) gets a NullPointerException.
     */
    public final Integer getLevel() {
        return this.level;
    }

    public final String getPage() {
        return this.page;
    }

    /**
     * page and pagenum are separate string fields; neither is parsed or checked here, so
     * non-numeric text is kept as it is.
     */
    public final String getPagenum() {
        return this.pagenum;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getType() {
        return this.type;
    }

    public final void setCode(final String code) {
        this.code = code;
    }

    public final void setDisplay(final String display) {
        this.display = display;
    }

    public final void setHref(final String href) {
        this.href = href;
    }

    public final void setLabel(final String label) {
        this.label = label;
    }

    public final void setLevel(final Integer level) {
        this.level = level;
    }

    public final void setPage(final String page) {
        this.page = page;
    }

    public final void setPagenum(final String pagenum) {
        this.pagenum = pagenum;
    }

    public final void setTitle(final String title) {
        this.title = title;
    }

    public final void setType(final String type) {
        this.type = type;
    }
}
