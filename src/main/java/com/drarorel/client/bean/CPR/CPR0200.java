/*
 * Holds a document's status, descriptive data, expiry, pricing and full-ratio result as a
 * serializable bean. Values enter only through setters and leave through getters. No method
 * computes or checks anything, so the fields are independent of one another.
 */
package com.drarorel.client.bean.CPR;

import java.io.Serializable;

/**
 * All fields are primitives or Strings, so default Java serialization handles the bean with no
 * custom logic.
 */
public class CPR0200 implements Serializable {
    private int docStatus;
    private int checkType;
    private String unitInfo;
    private String author;
    private String title;
    /**
     * The id is kept as a String, so it compares as text and can hold values that are not numeric,
     * unlike the long ids in CPR0000 and CPR0100.
     */
    private String docId;
    private int totalSize;
    /**
     * Expiry and creation dates stay as raw strings, in whatever format the supplier sends.
     */
    private String expiratieTime;
    /**
     * Amounts are doubles, so a value such as 0.1 is stored approximately; compare amounts with a
     * tolerance or round them before display.
     */
    private double origAmount;
    private double actAmount;
    private double cnOrigAmount;
    private double cnActAmount;
    /**
     * The numeric result and its text description are set separately, and nothing ensures the
     * description matches the number.
     */
    private float fullRatioResult;
    private String fullRatioDescribe;
    private String createDate;

    public double getActAmount() {
        return this.actAmount;
    }

    public String getAuthor() {
        return this.author;
    }

    public int getCheckType() {
        return this.checkType;
    }

    public double getCnActAmount() {
        return this.cnActAmount;
    }

    public double getCnOrigAmount() {
        return this.cnOrigAmount;
    }

    public String getCreateDate() {
        return this.createDate;
    }

    public String getDocId() {
        return this.docId;
    }

    public int getDocStatus() {
        return this.docStatus;
    }

    public String getExpiratieTime() {
        return this.expiratieTime;
    }

    public String getFullRatioDescribe() {
        return this.fullRatioDescribe;
    }

    public float getFullRatioResult() {
        return this.fullRatioResult;
    }

    public double getOrigAmount() {
        return this.origAmount;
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

    public void setActAmount(double actAmount) {
        this.actAmount = actAmount;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public void setCheckType(int checkType) {
        this.checkType = checkType;
    }

    public void setCnActAmount(double cnActAmount) {
        this.cnActAmount = cnActAmount;
    }

    public void setCnOrigAmount(double cnOrigAmount) {
        this.cnOrigAmount = cnOrigAmount;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public void setDocId(String docId) {
        this.docId = docId;
    }

    public void setDocStatus(int docStatus) {
        this.docStatus = docStatus;
    }

    public void setExpiratieTime(String expiratieTime) {
        this.expiratieTime = expiratieTime;
    }

    public void setFullRatioDescribe(String fullRatioDescribe) {
        this.fullRatioDescribe = fullRatioDescribe;
    }

    public void setFullRatioResult(float fullRatioResult) {
        this.fullRatioResult = fullRatioResult;
    }

    public void setOrigAmount(double origAmount) {
        this.origAmount = origAmount;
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
}
