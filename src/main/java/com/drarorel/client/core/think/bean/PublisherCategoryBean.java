/*
 * Value object for a publisher category with an id, a title, a book count and a parent id. equals
 * and hashCode both use all four fields, and the three ints are checked before the nullable title.
 */
package com.drarorel.client.core.think.bean;

public class PublisherCategoryBean {
    private int categoryid;

    private String title;

    private int bookcount;

    private int parentid;

    protected boolean canEqual(Object obj) {
        return obj instanceof PublisherCategoryBean;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (!(obj instanceof PublisherCategoryBean))
            return false;
        PublisherCategoryBean publisherCategoryBean = (PublisherCategoryBean)obj;
        if (!publisherCategoryBean.canEqual(this))
            return false;
        // The cheap int comparisons come first, so the string equals runs only when id, count and
        // parent id all match.
        if (getCategoryid() != publisherCategoryBean.getCategoryid())
            return false;
        if (getBookcount() != publisherCategoryBean.getBookcount())
            return false;
        if (getParentid() != publisherCategoryBean.getParentid())
            return false;
        String thisTitle = getTitle(), otherTitle = publisherCategoryBean.getTitle();
        return ((thisTitle == null) ? (otherTitle != null) : !thisTitle.equals(otherTitle)) ? false : true;
    }

    public int getBookcount() {
        return this.bookcount;
    }

    public int getCategoryid() {
        return this.categoryid;
    }

    public int getParentid() {
        return this.parentid;
    }

    public String getTitle() {
        return this.title;
    }

    @Override
    public int hashCode() {
        // Written out with two variables, this is 1 * 59 + categoryid, then times 59 plus
        // bookcount, then times 59 plus parentid, then times 59 plus the title hash or 43.
        // Example: with all ints 0 and a null title the running value goes 59, 3481, 205379,
        // 12117361, ending at 12117404.
        int i = 1, j = i * 59;
        i = getCategoryid() + 59;
        j = i * 59 + getBookcount();
        i = j * 59 + getParentid();
        String text = getTitle();
        j = i * 59;
        i = (text == null) ? 43 : text.hashCode();
        return j + i;
    }

    public void setBookcount(int bookcount) {
        this.bookcount = bookcount;
    }

    public void setCategoryid(int categoryid) {
        this.categoryid = categoryid;
    }

    public void setParentid(int parentid) {
        this.parentid = parentid;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String toString() {
        return "PublisherCategoryBean(categoryid=" + getCategoryid() + ", title=" + getTitle() + ", bookcount=" + getBookcount() + ", parentid=" + getParentid() + ")";
    }

    public PublisherCategoryBean() {}

    /**
     * Fills all four fields; bookcount comes before parentid in the argument list.
     */
    public PublisherCategoryBean(int categoryid, String title, int bookcount, int parentid) {
        this.categoryid = categoryid;
        this.title = title;
        this.bookcount = bookcount;
        this.parentid = parentid;
    }

    /**
     * Leaves bookcount and parentid at 0, which equals and hashCode then compare like any other
     * value.
     */
    public PublisherCategoryBean(int categoryid, String title) {
        this.categoryid = categoryid;
        this.title = title;
    }
}
