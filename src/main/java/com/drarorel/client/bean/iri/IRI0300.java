/*
 * Mutable BeanLayout-annotated record with a title, a document id, date strings, author and unit
 * text, two amounts, a ratio result with its description, and int size, status and type codes,
 * plus a conversion into a CPR0200. The constructor sets every String to empty and both docStatus
 * and checkType to -1; the String setters reject null, so those getters never return null.
 * toCPR0200 builds a new CPR0200 from a subset of the fields on each call; later setter calls on
 * this bean do not change an object it has already returned.
 */
package com.drarorel.client.bean.iri;

import com.drarorel.client.bean.CPR.CPR0200;

import annotation.BeanLayout;

import kotlin.jvm.internal.Intrinsics;

@BeanLayout(2131560144)
public final class IRI0300 extends IRI0000 {
    private String title;
    /**
     * Primitive long; 0 is both the default and an id a setter can store.
     */
    private long docId;
    private String createDate;
    /**
     * actAmount and origAmount are independent doubles; no rounding or ordering between them is
     * enforced.
     */
    private double actAmount;
    private String expiratieTime;
    private String author;
    private String publishTime;
    private String fileName;
    private double origAmount;
    /**
     * fullRatioResult and fullRatioDescribe are set separately, and nothing keeps the number and
     * its text consistent.
     */
    private float fullRatioResult;
    private String unitInfo;
    private String fullRatioDescribe;
    private int totalSize;
    private int docStatus;
    private int checkType;

    public IRI0300() {
        this.title = "";
        this.createDate = "";
        this.author = "";
        this.fullRatioDescribe = "";
        this.expiratieTime = "";
        this.publishTime = "";
        this.fileName = "";
        this.unitInfo = "";
        // Both codes start at -1 rather than 0, so an explicit 0 from a setter differs from the
        // unset state.
        this.docStatus = -1;
        this.checkType = -1;
    }

    public final double getActAmount() {
        return this.actAmount;
    }

    public final String getAuthor() {
        return this.author;
    }

    public final int getCheckType() {
        return this.checkType;
    }

    public final String getCreateDate() {
        return this.createDate;
    }

    public final long getDocId() {
        return this.docId;
    }

    public final int getDocStatus() {
        return this.docStatus;
    }

    public final String getExpiratieTime() {
        return this.expiratieTime;
    }

    public final String getFileName() {
        return this.fileName;
    }

    public final String getFullRatioDescribe() {
        return this.fullRatioDescribe;
    }

    public final float getFullRatioResult() {
        return this.fullRatioResult;
    }

    public final double getOrigAmount() {
        return this.origAmount;
    }

    public final String getPublishTime() {
        return this.publishTime;
    }

    public final String getTitle() {
        return this.title;
    }

    public final int getTotalSize() {
        return this.totalSize;
    }

    public final String getUnitInfo() {
        return this.unitInfo;
    }

    public final void setActAmount(double actAmount) {
        this.actAmount = actAmount;
    }

    public final void setAuthor(String author) {
        Intrinsics.checkNotNullParameter(author, "<set-?>");
        this.author = author;
    }

    public final void setCheckType(int checkType) {
        this.checkType = checkType;
    }

    public final void setCreateDate(String createDate) {
        Intrinsics.checkNotNullParameter(createDate, "<set-?>");
        this.createDate = createDate;
    }

    public final void setDocId(long docId) {
        this.docId = docId;
    }

    public final void setDocStatus(int docStatus) {
        this.docStatus = docStatus;
    }

    public final void setExpiratieTime(String expiratieTime) {
        Intrinsics.checkNotNullParameter(expiratieTime, "<set-?>");
        this.expiratieTime = expiratieTime;
    }

    public final void setFileName(String fileName) {
        Intrinsics.checkNotNullParameter(fileName, "<set-?>");
        this.fileName = fileName;
    }

    public final void setFullRatioDescribe(String fullRatioDescribe) {
        Intrinsics.checkNotNullParameter(fullRatioDescribe, "<set-?>");
        this.fullRatioDescribe = fullRatioDescribe;
    }

    public final void setFullRatioResult(float fullRatioResult) {
        this.fullRatioResult = fullRatioResult;
    }

    public final void setOrigAmount(double origAmount) {
        this.origAmount = origAmount;
    }

    public final void setPublishTime(String publishTime) {
        Intrinsics.checkNotNullParameter(publishTime, "<set-?>");
        this.publishTime = publishTime;
    }

    public final void setTitle(String title) {
        Intrinsics.checkNotNullParameter(title, "<set-?>");
        this.title = title;
    }

    public final void setTotalSize(int totalSize) {
        this.totalSize = totalSize;
    }

    public final void setUnitInfo(String unitInfo) {
        Intrinsics.checkNotNullParameter(unitInfo, "<set-?>");
        this.unitInfo = unitInfo;
    }

    /**
     * Copies twelve of the fifteen fields onto a fresh CPR0200; publishTime, fileName and
     * fullRatioDescribe are not copied and stay on this bean only.
     */
    public final CPR0200 toCPR0200() {
        CPR0200 paymentBill = new CPR0200();
        // The long id becomes its decimal string, e.g. docId 1024 gives "1024" and the default 0
        // gives "0", never an empty string.
        paymentBill.setDocId(String.valueOf(this.docId));
        paymentBill.setTitle(this.title);
        paymentBill.setAuthor(this.author);
        // checkType and docStatus pass through unchanged, so an unset -1 reaches the CPR0200 as
        // -1.
        paymentBill.setCheckType(this.checkType);
        paymentBill.setDocStatus(this.docStatus);
        paymentBill.setCreateDate(this.createDate);
        paymentBill.setActAmount(this.actAmount);
        paymentBill.setExpiratieTime(this.expiratieTime);
        paymentBill.setOrigAmount(this.origAmount);
        paymentBill.setFullRatioResult(this.fullRatioResult);
        paymentBill.setTotalSize(this.totalSize);
        paymentBill.setUnitInfo(this.unitInfo);
        return paymentBill;
    }
}
