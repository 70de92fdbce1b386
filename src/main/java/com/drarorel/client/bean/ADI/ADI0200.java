/*
 * Holds a publisher's ID, name and memo as mutable strings, with value-based equals and hashCode
 * over all three fields plus the parent state from super. Equality uses the canEqual pattern, so a
 * subclass can opt out of equality in a way that stays symmetric.
 */
package com.drarorel.client.bean.ADI;

import annotation.BeanLayout;

@BeanLayout(2131559684)
public class ADI0200 extends ADI0000 {

    private String publisherId;

    private String publisherName;

    private String publisherMemo;

    /**
     * Leaves all three fields null.
     */
    public ADI0200() {
    }

    protected boolean canEqual(Object other) {
        return other instanceof ADI0200;
    }

    /**
     * Two instances are equal only when each accepts the other's type through canEqual,
     * super.equals agrees, and each of the three fields matches, with null equal to null.
     */
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ADI0200)) {
            return false;
        }
        ADI0200 other = (ADI0200) o;
        if (!other.canEqual(this)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        String this$publisherId = getPublisherId();
        String other$publisherId = other.getPublisherId();
        if (this$publisherId == null ? other$publisherId != null : !this$publisherId.equals(other$publisherId)) {
            return false;
        }
        String this$publisherName = getPublisherName();
        String other$publisherName = other.getPublisherName();
        if (this$publisherName == null ? other$publisherName != null : !this$publisherName.equals(other$publisherName)) {
            return false;
        }
        String this$publisherMemo = getPublisherMemo();
        String other$publisherMemo = other.getPublisherMemo();
        if (this$publisherMemo == null ? other$publisherMemo != null : !this$publisherMemo.equals(other$publisherMemo)) {
            return false;
        }
        return true;
    }

    public String getPublisherId() {
        return this.publisherId;
    }

    public String getPublisherMemo() {
        return this.publisherMemo;
    }

    public String getPublisherName() {
        return this.publisherName;
    }

    /**
     * Worked example: with a super.hashCode() of 1 and all fields null, the result is
     * ((1*59+43)*59+43)*59+43 = 357642; each non-null field adds its String hash instead of 43,
     * and overflow wraps silently.
     */
    public int hashCode() {
        int PRIME = 59;
        int result = super.hashCode();
        String $publisherId = getPublisherId();
        result = result * PRIME + ($publisherId == null ? 43 : $publisherId.hashCode());
        String $publisherName = getPublisherName();
        result = result * PRIME + ($publisherName == null ? 43 : $publisherName.hashCode());
        String $publisherMemo = getPublisherMemo();
        return result * PRIME + ($publisherMemo == null ? 43 : $publisherMemo.hashCode());
    }

    public void setPublisherId(String publisherId) {
        this.publisherId = publisherId;
    }

    public void setPublisherMemo(String publisherMemo) {
        this.publisherMemo = publisherMemo;
    }

    public void setPublisherName(String publisherName) {
        this.publisherName = publisherName;
    }

    /**
     * Reads through the getters, printing null for any field that is unset.
     */
    public String toString() {
        return "ADI0200(publisherId=" + getPublisherId() + ", publisherName=" + getPublisherName() + ", publisherMemo=" + getPublisherMemo() + ")";
    }

    /**
     * Takes the ID, then the name, then the memo, the same order in which equals and hashCode
     * process them.
     */
    public ADI0200(String publisherId, String publisherName, String publisherMemo) {
        this.publisherId = publisherId;
        this.publisherName = publisherName;
        this.publisherMemo = publisherMemo;
    }
}
