/*
 * Item record with capitalised field names, plus a conversion into a new HMI0101 for code that
 * works with that type.
 */
package com.drarorel.client.bean.mvh;

import com.drarorel.client.bean.home.HMI0101;

public final class MVH0701 {
    /**
     * color is the only lowercase field and the only one that toHMI0101 does not pass on.
     */
    private int color;
    private String Filename;
    private int ID;
    private String Summary;
    private String TargetOther;
    private String TargetUrl;
    private String Title;
    private int Type;

    public MVH0701() {
    }

    public final int getColor() {
        return this.color;
    }

    public final String getFilename() {
        return Filename;
    }

    public final int getID() {
        return ID;
    }

    public final String getSummary() {
        return Summary;
    }

    public final String getTargetOther() {
        return TargetOther;
    }

    public final String getTargetUrl() {
        return TargetUrl;
    }

    public final String getTitle() {
        return Title;
    }

    public final int getType() {
        return Type;
    }

    public final void setColor(int color) {
        this.color = color;
    }

    public final void setFilename(String filename) {
        Filename = filename;
    }

    public final void setID(int id) {
        ID = id;
    }

    public final void setSummary(String summary) {
        Summary = summary;
    }

    public final void setTargetOther(String targetOther) {
        TargetOther = targetOther;
    }

    public final void setTargetUrl(String targetUrl) {
        TargetUrl = targetUrl;
    }

    public final void setTitle(String title) {
        Title = title;
    }

    public final void setType(int type) {
        Type = type;
    }

    /**
     * Builds a fresh HMI0101 on each call and copies ID, Type, Title, Summary, Filename, TargetUrl
     * and TargetOther through its setters. Later setter calls on this object reassign its own
     * fields, so they do not reach an HMI0101 that was already returned.
     */
    public final HMI0101 toHMI0101() {
        HMI0101 hmi = new HMI0101();
        hmi.setID(ID);
        hmi.setType(Type);
        hmi.setTitle(Title);
        hmi.setSummary(Summary);
        hmi.setFilename(Filename);
        hmi.setTargetUrl(TargetUrl);
        hmi.setTargetOther(TargetOther);
        return hmi;
    }
}
