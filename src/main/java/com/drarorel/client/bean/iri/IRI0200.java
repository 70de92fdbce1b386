/*
 * Mutable BeanLayout-annotated record carrying a title, a numeric id, several date and time
 * strings, author and unit text, original and actual amounts held twice (plain and cn-prefixed), a
 * file name, two float results, and int counts and type codes. The constructor gives every String
 * field an empty value and every String setter rejects null, so the string getters never return
 * null. Numeric fields are primitives with no range checks; resultStatus and uploadType are the
 * only ones that start at a value other than zero.
 */
package com.drarorel.client.bean.iri;

import annotation.BeanLayout;

import kotlin.jvm.internal.Intrinsics;

@BeanLayout(2131560143)
public final class IRI0200 extends IRI0000 {
    private String title;
    /**
     * Primitive long, so 0 is both the default and a value a setter can store; the two cannot be
     * told apart.
     */
    private long id;
    /**
     * Dates and times are kept as raw strings; nothing here parses or checks their format, and an
     * empty string is the unset value.
     */
    private String createTime;
    private String author;
    private String effectiveDate;
    private String calculateTime;
    private String unpaidExpireTime;
    private String unitInfo;
    /**
     * originalAmount and actualAmount are independent doubles; nothing ties one to the other or
     * rounds them, and decimal values such as 0.1 are not held exactly.
     */
    private double originalAmount;
    private double actualAmount;
    private String publishTime;
    private String expectReportTime;
    /**
     * The cn-prefixed amounts are stored apart from originalAmount and actualAmount; setting one
     * pair leaves the other unchanged.
     */
    private double cnOriginalAmount;
    private double cnActualAmount;
    private String fileName;
    /**
     * result and selfResult are floats, so they keep about seven significant digits, less than the
     * double amounts.
     */
    private float result;
    private float selfResult;
    private int resultStatus;
    /**
     * Counts and type codes default to 0 and accept negative values without complaint.
     */
    private int payDocSize;
    private int checkType;
    private int totalSize;
    private int uploadType;

    public IRI0200() {
        // Strings start empty rather than null, which matches the null checks in their setters.
        this.title = "";
        this.createTime = "";
        this.author = "";
        this.effectiveDate = "";
        this.calculateTime = "";
        this.unpaidExpireTime = "";
        this.unitInfo = "";
        this.publishTime = "";
        this.expectReportTime = "";
        this.fileName = "";
        // resultStatus starts at -1 rather than the int default 0, so an explicit 0 from
        // setResultStatus differs from a bean that was never filled.
        this.resultStatus = -1;
        // uploadType starts at 1, not 0; a bean built without a call to setUploadType reports 1.
        this.uploadType = 1;
    }

    public final double getActualAmount() {
        return this.actualAmount;
    }

    public final String getAuthor() {
        return this.author;
    }

    public final String getCalculateTime() {
        return this.calculateTime;
    }

    public final int getCheckType() {
        return this.checkType;
    }

    public final double getCnActualAmount() {
        return this.cnActualAmount;
    }

    public final double getCnOriginalAmount() {
        return this.cnOriginalAmount;
    }

    public final String getCreateTime() {
        return this.createTime;
    }

    public final String getEffectiveDate() {
        return this.effectiveDate;
    }

    public final String getExpectReportTime() {
        return this.expectReportTime;
    }

    public final String getFileName() {
        return this.fileName;
    }

    public final long getId() {
        return this.id;
    }

    public final double getOriginalAmount() {
        return this.originalAmount;
    }

    public final int getPayDocSize() {
        return this.payDocSize;
    }

    public final String getPublishTime() {
        return this.publishTime;
    }

    public final float getResult() {
        return this.result;
    }

    public final int getResultStatus() {
        return this.resultStatus;
    }

    public final float getSelfResult() {
        return this.selfResult;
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

    public final String getUnpaidExpireTime() {
        return this.unpaidExpireTime;
    }

    public final int getUploadType() {
        return this.uploadType;
    }

    public final void setActualAmount(double actualAmount) {
        this.actualAmount = actualAmount;
    }

    /**
     * Like every String setter here, this throws on null before assigning, so the field stays
     * either empty or set.
     */
    public final void setAuthor(String author) {
        Intrinsics.checkNotNullParameter(author, "<set-?>");
        this.author = author;
    }

    public final void setCalculateTime(String calculateTime) {
        Intrinsics.checkNotNullParameter(calculateTime, "<set-?>");
        this.calculateTime = calculateTime;
    }

    public final void setCheckType(int checkType) {
        this.checkType = checkType;
    }

    public final void setCnActualAmount(double cnActualAmount) {
        this.cnActualAmount = cnActualAmount;
    }

    public final void setCnOriginalAmount(double cnOriginalAmount) {
        this.cnOriginalAmount = cnOriginalAmount;
    }

    public final void setCreateTime(String createTime) {
        Intrinsics.checkNotNullParameter(createTime, "<set-?>");
        this.createTime = createTime;
    }

    public final void setEffectiveDate(String effectiveDate) {
        Intrinsics.checkNotNullParameter(effectiveDate, "<set-?>");
        this.effectiveDate = effectiveDate;
    }

    public final void setExpectReportTime(String expectReportTime) {
        Intrinsics.checkNotNullParameter(expectReportTime, "<set-?>");
        this.expectReportTime = expectReportTime;
    }

    public final void setFileName(String fileName) {
        Intrinsics.checkNotNullParameter(fileName, "<set-?>");
        this.fileName = fileName;
    }

    public final void setId(long id) {
        this.id = id;
    }

    public final void setOriginalAmount(double originalAmount) {
        this.originalAmount = originalAmount;
    }

    public final void setPayDocSize(int payDocSize) {
        this.payDocSize = payDocSize;
    }

    public final void setPublishTime(String publishTime) {
        Intrinsics.checkNotNullParameter(publishTime, "<set-?>");
        this.publishTime = publishTime;
    }

    public final void setResult(float result) {
        this.result = result;
    }

    public final void setResultStatus(int resultStatus) {
        this.resultStatus = resultStatus;
    }

    public final void setSelfResult(float selfResult) {
        this.selfResult = selfResult;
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

    public final void setUnpaidExpireTime(String unpaidExpireTime) {
        Intrinsics.checkNotNullParameter(unpaidExpireTime, "<set-?>");
        this.unpaidExpireTime = unpaidExpireTime;
    }

    public final void setUploadType(int uploadType) {
        this.uploadType = uploadType;
    }
}
