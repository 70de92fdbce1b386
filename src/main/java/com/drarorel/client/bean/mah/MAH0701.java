/*
 * Holds one entry's id, type, color, title, summary, file name and two target strings with plain
 * accessors, and converts itself into a new HMI0101 item.
 */
package com.drarorel.client.bean.mah;

import com.drarorel.client.bean.home.HMI0101;

public final class MAH0701 {

    /**
     * color is the only field with a lowercase name, and it is the only field toHMI0101 does not
     * copy.
     */
    private int color;
    private String Filename;
    private int ID;
    private String Summary;
    private String TargetOther;
    private String TargetUrl;
    private String Title;
    private int Type;

    public final int getColor() {
        return this.color;
    }

    public final String getFilename() {
        return this.Filename;
    }

    public final int getID() {
        return this.ID;
    }

    public final String getSummary() {
        return this.Summary;
    }

    public final String getTargetOther() {
        return this.TargetOther;
    }

    public final String getTargetUrl() {
        return this.TargetUrl;
    }

    public final String getTitle() {
        return this.Title;
    }

    public final int getType() {
        return this.Type;
    }

    public final void setColor(int color) {
        this.color = color;
    }

    public final void setFilename(String Filename) {
        this.Filename = Filename;
    }

    public final void setID(int id) {
        this.ID = id;
    }

    public final void setSummary(String Summary) {
        this.Summary = Summary;
    }

    public final void setTargetOther(String TargetOther) {
        this.TargetOther = TargetOther;
    }

    public final void setTargetUrl(String TargetUrl) {
        this.TargetUrl = TargetUrl;
    }

    public final void setTitle(String Title) {
        this.Title = Title;
    }

    public final void setType(int type) {
        this.Type = type;
    }

    /**
     * Builds a new HMI0101 on each call and copies seven fields into it: ID, Type, Title, Summary,
     * Filename, TargetUrl and TargetOther. color is left out, so a color set on this entry is lost
     * after conversion. Null strings pass through as null, and the int fields copy as they are,
     * which is 0 for any that were never set. For example, an entry with ID 5, Title "T" and color
     * 3 becomes an HMI0101 with ID 5 and Title "T", and the color 3 is not carried over.
     */
    public final HMI0101 toHMI0101() {
        HMI0101 item = new HMI0101();
        item.setID(this.ID);
        item.setType(this.Type);
        item.setTitle(this.Title);
        item.setSummary(this.Summary);
        item.setFilename(this.Filename);
        item.setTargetUrl(this.TargetUrl);
        item.setTargetOther(this.TargetOther);
        return item;
    }
}
