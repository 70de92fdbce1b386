/*
 * Subclass of AIP0000 tagged with the item_aip_0800 layout. It holds twelve string fields about a
 * document: ids, an md5 string, a title, a source, a state, resource and type values and an update
 * time. Every field starts as an empty string and is set one by one after the no-arg constructor,
 * so a getter returns "" rather than null unless null was stored.
 */
package com.drarorel.client.bean.aip;

import annotation.BeanLayout;

import com.drarorel.client.R;

@BeanLayout(R.layout.item_aip_0800)
public final class AIP0800 extends AIP0000 {

    /**
     * sid and cid are opaque strings; nothing in this class checks them or links them to each
     * other.
     */
    private String sid = "";
    private String cid = "";
    private String docId = "";
    /**
     * docmd5 is stored as given; this class neither computes it nor compares it with the document.
     */
    private String docmd5 = "";
    private String docTitle = "";
    //数据来源
    private String source = "";
    /**
     * validstate is a string, not an int or enum, so the setter keeps any value without a range
     * check.
     */
    private String validstate = "";
    private String resourceType = "";
    private String resourceCode = "";
    /**
     * mimeType and originalType are independent; setting one leaves the other unchanged.
     */
    private String mimeType = "";
    private String originalType = "";
    /**
     * updateTime stays a plain string; no date parsing or format check is done here.
     */
    private String updateTime = "";

    public AIP0800() {
    }

    public String getCid() {
        return cid;
    }

    public String getDocId() {
        return docId;
    }

    public String getDocTitle() {
        return docTitle;
    }

    public String getDocmd5() {
        return docmd5;
    }

    public String getMimeType() {
        return mimeType;
    }

    public String getOriginalType() {
        return originalType;
    }

    public String getResourceCode() {
        return resourceCode;
    }

    public String getResourceType() {
        return resourceType;
    }

    public String getSid() {
        return sid;
    }

    public String getSource() {
        return source;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getValidstate() {
        return validstate;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public void setDocId(String docId) {
        this.docId = docId;
    }

    public void setDocTitle(String docTitle) {
        this.docTitle = docTitle;
    }

    public void setDocmd5(String docmd5) {
        this.docmd5 = docmd5;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    public void setOriginalType(String originalType) {
        this.originalType = originalType;
    }

    public void setResourceCode(String resourceCode) {
        this.resourceCode = resourceCode;
    }

    public void setResourceType(String resourceType) {
        this.resourceType = resourceType;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setValidstate(String validstate) {
        this.validstate = validstate;
    }
}
