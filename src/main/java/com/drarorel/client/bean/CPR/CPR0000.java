/*
 * Holds one record of amounts, scores, status codes, time strings, counts and a file name as a
 * serializable bean whose values are all set and read through plain accessors. A static factory
 * builds an instance from an IRI0200 by round-tripping it through fastjson2 JSON, so the two types
 * are linked only by matching property names. A nested class carries a single payment amount.
 */
package com.drarorel.client.bean.CPR;

import com.drarorel.client.bean.iri.IRI0200;

import java.io.Serializable;

public class CPR0000 implements Serializable {
    /**
     * Primitive fields start at 0 and String fields at null, which is what a conversion leaves
     * behind for any property the source JSON lacks.
     */
    private long id;
    private String unitInfo;
    private String author;
    private String title;
    private double actualAmount;
    private double originalAmount;
    private double cnActualAmount;
    private double cnOriginalAmount;
    private float result;
    private float selfResult;
    private int docStatus;
    private int checkType;
    /**
     * Times and dates are kept as raw strings, so no parsing, time zone or format check happens
     * here and callers must interpret them.
     */
    private String publishTime;
    private String expectReportTime;
    private String unpaidExpireTime;
    private int totalSize;
    private int payDocSize;
    private String createTime;
    private String effectiveDate;
    private int resultStatus;
    private String fileName;

    // Converts by serializing to JSON and parsing it back into this type
    public static CPR0000 IRI0200toCPR0000(IRI0200 iri) {
        // fastjson2 writes the source's readable properties to a JSON string, then fills a new
        // CPR0000 from keys that match its own property names. A source key such as title lands in
        // title, while keys with no matching property are dropped. Values are converted by type
        // through the text, so a source number 12.5 becomes the double 12.5 here.
        return com.alibaba.fastjson2.JSON.parseObject(com.alibaba.fastjson2.JSON.toJSONString(iri), CPR0000.class);
    }

    /**
     * The getters and setters double as the JSON property list: serialization reads through
     * getters and parseObject fills fields through setters, so renaming one changes which keys the
     * conversion maps.
     */
    public double getActualAmount() {
        return this.actualAmount;
    }

    public String getAuthor() {
        return this.author;
    }

    public int getCheckType() {
        return this.checkType;
    }

    public double getCnActualAmount() {
        return this.cnActualAmount;
    }

    public double getCnOriginalAmount() {
        return this.cnOriginalAmount;
    }

    public String getCreateTime() {
        return this.createTime;
    }

    public int getDocStatus() {
        return this.docStatus;
    }

    public String getEffectiveDate() {
        return this.effectiveDate;
    }

    public String getExpectReportTime() {
        return this.expectReportTime;
    }

    public String getFileName() {
        return this.fileName;
    }

    public long getId() {
        return this.id;
    }

    public double getOriginalAmount() {
        return this.originalAmount;
    }

    public int getPayDocSize() {
        return this.payDocSize;
    }

    public String getPublishTime() {
        return this.publishTime;
    }

    public float getResult() {
        return this.result;
    }

    public int getResultStatus() {
        return this.resultStatus;
    }

    public float getSelfResult() {
        return this.selfResult;
    }

    public String getTitle() {
        return this.title;
    }

    public int getTotalSize() {
        return this.totalSize;
    }

    public String getUnitInfo() {
        return this.unitInfo;
    }

    public String getUnpaidExpireTime() {
        return this.unpaidExpireTime;
    }

    /**
     * Setters store values as given with no range or null check, so negative amounts or null
     * strings pass straight through.
     */
    public void setActualAmount(double actualAmount) {
        this.actualAmount = actualAmount;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public void setCheckType(int checkType) {
        this.checkType = checkType;
    }

    public void setCnActualAmount(double cnActualAmount) {
        this.cnActualAmount = cnActualAmount;
    }

    public void setCnOriginalAmount(double cnOriginalAmount) {
        this.cnOriginalAmount = cnOriginalAmount;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDocStatus(int docStatus) {
        this.docStatus = docStatus;
    }

    public void setEffectiveDate(String effectiveDate) {
        this.effectiveDate = effectiveDate;
    }

    public void setExpectReportTime(String expectReportTime) {
        this.expectReportTime = expectReportTime;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setOriginalAmount(double originalAmount) {
        this.originalAmount = originalAmount;
    }

    public void setPayDocSize(int payDocSize) {
        this.payDocSize = payDocSize;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }

    public void setResult(float result) {
        this.result = result;
    }

    public void setResultStatus(int resultStatus) {
        this.resultStatus = resultStatus;
    }

    public void setSelfResult(float selfResult) {
        this.selfResult = selfResult;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTotalSize(int totalSize) {
        this.totalSize = totalSize;
    }

    public void setUnitInfo(String unitInfo) {
        this.unitInfo = unitInfo;
    }

    public void setUnpaidExpireTime(String unpaidExpireTime) {
        this.unpaidExpireTime = unpaidExpireTime;
    }


    /**
     * Static nested, so an instance exists without any CPR0000 and shares no state with one.
     */
    public static class PayOrders implements Serializable {
        /**
         * Stored as a float rather than the double used by the outer amounts, so it keeps about
         * seven significant digits.
         */
        private float amount;

        public float getAmount() {
            return this.amount;
        }

        public void setAmount(float amount) {
            this.amount = amount;
        }
    }
}
