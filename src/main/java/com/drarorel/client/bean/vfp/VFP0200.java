/*
 * Holds eight string values, each with a plain getter and setter that do no checking, so any of
 * them stays null until it is set. The final class extends VFP0000, carries a BeanLayout
 * annotation, and can be turned into an NDI0100 through toNDI0100, which keeps only two of the
 * values.
 */
package com.drarorel.client.bean.vfp;

import com.drarorel.client.bean.NDI.NDI0100;

import annotation.BeanLayout;

@BeanLayout(2131560549)
public final class VFP0200 extends VFP0000 {

    private String author;

    private String card;

    private String code;

    private String dbsource;

    private String expired;

    private String grantd;

    private String title;

    private String username;

    public final String getAuthor() {
        return author;
    }

    public final String getCard() {
        return card;
    }

    public final String getCode() {
        return code;
    }

    public final String getDbsource() {
        return dbsource;
    }

    public final String getExpired() {
        return expired;
    }

    public final String getGrantd() {
        return grantd;
    }

    public final String getTitle() {
        return title;
    }

    public final String getUsername() {
        return username;
    }

    public final void setAuthor(String author) {
        this.author = author;
    }

    public final void setCard(String card) {
        this.card = card;
    }

    public final void setCode(String code) {
        this.code = code;
    }

    public final void setDbsource(String dbsource) {
        this.dbsource = dbsource;
    }

    public final void setExpired(String expired) {
        this.expired = expired;
    }

    public final void setGrantd(String grantd) {
        this.grantd = grantd;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final void setUsername(String username) {
        this.username = username;
    }

    /**
     * Passes code first and title second to the NDI0100 constructor, building a new object on each
     * call; author, card, dbsource, expired, grantd and username are not carried over.
     */
    public final NDI0100 toNDI0100() {
        return new NDI0100(code, title);
    }
}
