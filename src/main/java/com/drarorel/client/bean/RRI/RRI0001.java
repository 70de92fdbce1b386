/*
 * Holds one record of ten string values (payment id, service-provider id and name, fee and actual
 * fee, pay source, status, success, post time and mchID) that can be read or written either
 * through the public fields or through the getter and setter pairs, with the same effect. Values
 * are stored exactly as given: fee, actualFee and postTime are not parsed, converted or validated
 * here. Unlike the RSR beans, this class declares no equals or hashCode of its own.
 */
package com.drarorel.client.bean.RRI;

import annotation.BeanLayout;

import app.model.BorderHolder;

@BeanLayout(2131559787)
public class RRI0001 extends BorderHolder {
    public String payId;
    public String spId;
    public String spName;
    public String fee;
    public String actualFee;
    public String paySource;
    public String status;
    public String success;
    public String postTime;
    public String mchID;

    /**
     * The no-argument constructor leaves every field null, so each getter returns null until its
     * setter is called or the public field is assigned.
     */
    public RRI0001() {
    }

    public String getActualFee() {
        return this.actualFee;
    }

    public String getFee() {
        return this.fee;
    }

    public String getMchID() {
        return this.mchID;
    }

    public String getPayId() {
        return this.payId;
    }

    public String getPaySource() {
        return this.paySource;
    }

    public String getPostTime() {
        return this.postTime;
    }

    public String getSpId() {
        return this.spId;
    }

    public String getSpName() {
        return this.spName;
    }

    public String getStatus() {
        return this.status;
    }

    public String getSuccess() {
        return this.success;
    }

    public void setActualFee(String actualFee) {
        this.actualFee = actualFee;
    }

    public void setFee(String fee) {
        this.fee = fee;
    }

    public void setMchID(String mchID) {
        this.mchID = mchID;
    }

    public void setPayId(String payId) {
        this.payId = payId;
    }

    public void setPaySource(String paySource) {
        this.paySource = paySource;
    }

    public void setPostTime(String postTime) {
        this.postTime = postTime;
    }

    public void setSpId(String spId) {
        this.spId = spId;
    }

    public void setSpName(String spName) {
        this.spName = spName;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setSuccess(String success) {
        this.success = success;
    }

    /**
     * Builds the text through the getters, in the order the fields are declared; a null field
     * prints as the word null instead of throwing.
     */
    public String toString() {
        return "RRI0001(payId=" + getPayId() + ", spId=" + getSpId() + ", spName=" + getSpName() + ", fee=" + getFee() + ", actualFee=" + getActualFee() + ", paySource=" + getPaySource() + ", status=" + getStatus() + ", success=" + getSuccess() + ", postTime=" + getPostTime() + ", mchID=" + getMchID() + ")";
    }

    /**
     * Assigns the arguments in the order the fields are declared. All ten are String, so two
     * swapped arguments at a call site still compile and silently put values in the wrong fields.
     */
    public RRI0001(String payId, String spId, String spName, String fee, String actualFee, String paySource, String status, String success, String postTime, String mchID) {
        this.payId = payId;
        this.spId = spId;
        this.spName = spName;
        this.fee = fee;
        this.actualFee = actualFee;
        this.paySource = paySource;
        this.status = status;
        this.success = success;
        this.postTime = postTime;
        this.mchID = mchID;
    }
}
