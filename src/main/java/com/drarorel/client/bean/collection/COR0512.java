/*
 * Holds five author strings on top of COR0012, and the BeanLayout annotation names the
 * item_media_corpus_author layout resource. The strings are set through the setters or the
 * five-argument constructor. equals and hashCode combine the COR0012 result with all five strings,
 * so objects that equals accepts hash alike.
 */
package com.drarorel.client.bean.collection;

import com.drarorel.client.bean.COR.COR0012;

import annotation.BeanLayout;

import com.drarorel.client.R;

@BeanLayout(R.layout.item_media_corpus_author)
public class COR0512 extends COR0012 {

    private String author;
    private String authorId;
    private String workunit;
    private String authorIcon;
    private String authorDetail;

    public String getAuthor() {
        return author;
    }

    public String getAuthorId() {
        return authorId;
    }

    public String getWorkunit() {
        return workunit;
    }

    public String getAuthorIcon() {
        return authorIcon;
    }

    public String getAuthorDetail() {
        return authorDetail;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public void setAuthorId(String authorId) {
        this.authorId = authorId;
    }

    public void setWorkunit(String workunit) {
        this.workunit = workunit;
    }

    public void setAuthorIcon(String authorIcon) {
        this.authorIcon = authorIcon;
    }

    public void setAuthorDetail(String authorDetail) {
        this.authorDetail = authorDetail;
    }

    public COR0512() {
    }

    /**
     * Assigns the five strings in field order. Any of them may be null, and equals, hashCode and
     * toString handle null.
     */
    public COR0512(String author, String authorId, String workunit, String authorIcon, String authorDetail) {
        this.author = author;
        this.authorId = authorId;
        this.workunit = workunit;
        this.authorIcon = authorIcon;
        this.authorDetail = authorDetail;
    }

    /**
     * A subclass can override this to refuse equality with a plain COR0512, which keeps equals
     * symmetric.
     */
    protected boolean canEqual(Object other) {
        return other instanceof COR0512;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof COR0512)) {
            return false;
        }
        COR0512 other = (COR0512) o;
        if (!other.canEqual(this)) {
            return false;
        }
        // Objects with the same five strings are still unequal if their COR0012 parts differ.
        if (!super.equals(o)) {
            return false;
        }
        // Null-safe comparison: two nulls match, while a null and a non-null value do not.
        if (getAuthor() == null ? other.getAuthor() != null : !getAuthor().equals(other.getAuthor())) {
            return false;
        }
        if (getAuthorId() == null ? other.getAuthorId() != null : !getAuthorId().equals(other.getAuthorId())) {
            return false;
        }
        if (getWorkunit() == null ? other.getWorkunit() != null : !getWorkunit().equals(other.getWorkunit())) {
            return false;
        }
        if (getAuthorIcon() == null ? other.getAuthorIcon() != null : !getAuthorIcon().equals(other.getAuthorIcon())) {
            return false;
        }
        if (getAuthorDetail() == null ? other.getAuthorDetail() != null : !getAuthorDetail().equals(other.getAuthorDetail())) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Mirrors equals by starting from the COR0012 hash and then, for each string, multiplying
        // by 59 and adding its hash, or 43 when it is null. With a super hash of 1 and a null
        // author, the first step gives 1 * 59 + 43 = 102.
        int result = super.hashCode();
        result = result * 59 + (getAuthor() == null ? 43 : getAuthor().hashCode());
        result = result * 59 + (getAuthorId() == null ? 43 : getAuthorId().hashCode());
        result = result * 59 + (getWorkunit() == null ? 43 : getWorkunit().hashCode());
        result = result * 59 + (getAuthorIcon() == null ? 43 : getAuthorIcon().hashCode());
        result = result * 59 + (getAuthorDetail() == null ? 43 : getAuthorDetail().hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Shows only the five author strings and prints null ones as "null".
        return "COR0512(" +
                "author=" + getAuthor() +
                ", authorId=" + getAuthorId() +
                ", workunit=" + getWorkunit() +
                ", authorIcon=" + getAuthorIcon() +
                ", authorDetail=" + getAuthorDetail() +
                ")";
    }

}
