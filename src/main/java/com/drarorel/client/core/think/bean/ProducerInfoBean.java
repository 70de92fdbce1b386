/*
 * Value object describing an organisation by id, nickname, name, memo and book count. equals and
 * hashCode both cover all five fields, so two instances with the same values behave as the same
 * key in hash-based maps and sets.
 */
package com.drarorel.client.core.think.bean;

public class ProducerInfoBean {
    private String orgId;

    private String orgNick;

    private String orgName;

    private String orgMemo;

    private int bookCount;

    /**
     * equals calls this on the other object; a subclass that overrides it to reject this type
     * stops equals from being true in one direction only.
     */
    protected boolean canEqual(Object obj) {
        return obj instanceof ProducerInfoBean;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (!(obj instanceof ProducerInfoBean))
            return false;
        ProducerInfoBean producerInfoBean = (ProducerInfoBean)obj;
        if (!producerInfoBean.canEqual(this))
            return false;
        // The int count is compared first, as a cheap check before the four null-aware string
        // comparisons.
        if (getBookCount() != producerInfoBean.getBookCount())
            return false;
        String thisValue = getOrgId(), otherValue = producerInfoBean.getOrgId();
        // Each string pair matches when both are null or both are equal; a null on one side only
        // fails.
        if ((thisValue == null) ? (otherValue != null) : !thisValue.equals(otherValue))
            return false;
        thisValue = getOrgNick();
        otherValue = producerInfoBean.getOrgNick();
        if ((thisValue == null) ? (otherValue != null) : !thisValue.equals(otherValue))
            return false;
        thisValue = getOrgName();
        otherValue = producerInfoBean.getOrgName();
        if ((thisValue == null) ? (otherValue != null) : !thisValue.equals(otherValue))
            return false;
        thisValue = getOrgMemo();
        String otherMemo = producerInfoBean.getOrgMemo();
        return ((thisValue == null) ? (otherMemo != null) : !thisValue.equals(otherMemo)) ? false : true;
    }

    public int getBookCount() {
        return this.bookCount;
    }

    public String getOrgId() {
        return this.orgId;
    }

    public String getOrgMemo() {
        return this.orgMemo;
    }

    public String getOrgName() {
        return this.orgName;
    }

    public String getOrgNick() {
        return this.orgNick;
    }

    @Override
    public int hashCode() {
        // Folds the fields in the order bookCount, orgId, orgNick, orgName, orgMemo: multiply the
        // running value by 59, then add the next field's hash, using 43 for null. Example:
        // bookCount 2 gives 59 + 2 = 61, then a null orgId gives 61 * 59 + 43 = 3642. Int overflow
        // wraps around.
        int i = 1, j = 43;
        i = i * 59 + getBookCount();
        String text = getOrgId();
        i *= 59;
        i += (text == null) ? j : text.hashCode();
        text = getOrgNick();
        i *= 59;
        i += (text == null) ? j : text.hashCode();
        text = getOrgName();
        i *= 59;
        i += (text == null) ? j : text.hashCode();
        text = getOrgMemo();
        i *= 59;
        return i + ((text == null) ? j : text.hashCode());
    }

    public void setBookCount(int bookCount) {
        this.bookCount = bookCount;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public void setOrgMemo(String orgMemo) {
        this.orgMemo = orgMemo;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public void setOrgNick(String orgNick) {
        this.orgNick = orgNick;
    }

    @Override
    public String toString() {
        return "ProducerInfoBean(orgId=" + getOrgId() + ", orgNick=" + getOrgNick() + ", orgName=" + getOrgName() + ", orgMemo=" + getOrgMemo() + ", bookCount=" + getBookCount() + ")";
    }

    public ProducerInfoBean() {}

    /**
     * Argument order matches the field order, with the count last.
     */
    public ProducerInfoBean(String orgId, String orgNick, String orgName, String orgMemo, int bookCount) {
        this.orgId = orgId;
        this.orgNick = orgNick;
        this.orgName = orgName;
        this.orgMemo = orgMemo;
        this.bookCount = bookCount;
    }
}
