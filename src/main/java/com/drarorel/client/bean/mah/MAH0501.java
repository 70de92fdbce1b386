/*
 * Holds an entry's cover, foreign key, numeric id and title with plain accessors.
 */
package com.drarorel.client.bean.mah;

public final class MAH0501 {

    private String coverpic;
    private String foreignkeyid;
    /**
     * id starts at -1 rather than 0, so -1 marks an entry whose id was never set, and callers can
     * test for it before using the id.
     */
    private int id = -1;
    private String title;

    public final String getCoverpic() {
        return this.coverpic;
    }

    public final String getForeignkeyid() {
        return this.foreignkeyid;
    }

    public final int getId() {
        return this.id;
    }

    public final String getTitle() {
        return this.title;
    }

    public final void setCoverpic(String coverpic) {
        this.coverpic = coverpic;
    }

    public final void setForeignkeyid(String foreignkeyid) {
        this.foreignkeyid = foreignkeyid;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    /**
     * Prints the id first, followed by title, coverpic and foreignkeyid, so an entry whose id was
     * never set shows id=-1.
     */
    @Override
    public String toString() {
        int id = this.id;
        String title = this.title;
        return "ABH0501(id=" + id + ", title=" + title + ", coverpic=" + this.coverpic + ", foreignkeyid=" + this.foreignkeyid + ")";
    }
}
