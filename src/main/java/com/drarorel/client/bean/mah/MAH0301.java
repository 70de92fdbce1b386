/*
 * Holds seven string attributes for one entry, each with a plain getter and setter, and prints
 * them all in toString.
 */
package com.drarorel.client.bean.mah;

public final class MAH0301 {

    private String author;
    private String classify;
    private String coverpic;
    /**
     * foreignkeyid is kept as a String, so any key comparison is textual and "7" and "07" count as
     * different keys.
     */
    private String foreignkeyid;
    private String memo;
    private String name;
    private String title;

    public final String getAuthor() {
        return this.author;
    }

    public final String getClassify() {
        return this.classify;
    }

    public final String getCoverpic() {
        return this.coverpic;
    }

    public final String getForeignkeyid() {
        return this.foreignkeyid;
    }

    public final String getMemo() {
        return this.memo;
    }

    public final String getName() {
        return this.name;
    }

    public final String getTitle() {
        return this.title;
    }

    public final void setAuthor(String author) {
        this.author = author;
    }

    public final void setClassify(String classify) {
        this.classify = classify;
    }

    public final void setCoverpic(String coverpic) {
        this.coverpic = coverpic;
    }

    public final void setForeignkeyid(String foreignkeyid) {
        this.foreignkeyid = foreignkeyid;
    }

    public final void setMemo(String memo) {
        this.memo = memo;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    /**
     * Prints the fields in a fixed order that differs from declaration order: title, name, author,
     * memo, coverpic, classify, foreignkeyid. Null fields print as the text null, for example
     * MAH0301(title=null, name=A, ...).
     */
    @Override
    public String toString() {
        return "MAH0301(title=" + this.title + ", name=" + this.name + ", author=" + this.author + ", memo=" + this.memo + ", coverpic=" + this.coverpic + ", classify=" + this.classify + ", foreignkeyid=" + this.foreignkeyid + ')';
    }
}
