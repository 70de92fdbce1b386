/*
 * Carries a price breakdown for one document, split into aigc and cx parts with original and
 * actual amounts for each, plus overall totals and a discount message. It is a plain bean with
 * getters and setters and, unlike the other CPR beans, does not implement Serializable.
 */
package com.drarorel.client.bean.CPR;

public class CPR0100 {
    private double aigcOriginalAmount;
    private double aigcActualAmount;
    private double cxOriginalAmount;
    private double cxActualAmount;
    /**
     * The totals are stored apart from the part amounts; nothing here sums the parts, so callers
     * must keep them consistent.
     */
    private double actualAmount;
    private double originalAmount;
    /**
     * The document id is a long here, while CPR0200 keeps its docId as a String.
     */
    private long docId;
    private String title;
    private boolean composeAigc;
    private String discountMsg;

    public double getActualAmount() {
        return actualAmount;
    }

    public double getAigcActualAmount() {
        return aigcActualAmount;
    }

    public double getAigcOriginalAmount() {
        return aigcOriginalAmount;
    }

    public double getCxActualAmount() {
        return cxActualAmount;
    }

    public double getCxOriginalAmount() {
        return cxOriginalAmount;
    }

    public String getDiscountMsg() {
        return discountMsg;
    }

    public long getDocId() {
        return docId;
    }

    public double getOriginalAmount() {
        return originalAmount;
    }

    public String getTitle() {
        return title;
    }

    /**
     * The is-prefix follows the JavaBean rule for boolean getters, so bean and JSON tools see this
     * as the property composeAigc.
     */
    public boolean isComposeAigc() {
        return composeAigc;
    }

    public void setActualAmount(double actualAmount) {
        this.actualAmount = actualAmount;
    }

    public void setAigcActualAmount(double aigcActualAmount) {
        this.aigcActualAmount = aigcActualAmount;
    }

    public void setAigcOriginalAmount(double aigcOriginalAmount) {
        this.aigcOriginalAmount = aigcOriginalAmount;
    }

    public void setComposeAigc(boolean composeAigc) {
        this.composeAigc = composeAigc;
    }

    public void setCxActualAmount(double cxActualAmount) {
        this.cxActualAmount = cxActualAmount;
    }

    public void setCxOriginalAmount(double cxOriginalAmount) {
        this.cxOriginalAmount = cxOriginalAmount;
    }

    public void setDiscountMsg(String discountMsg) {
        this.discountMsg = discountMsg;
    }

    public void setDocId(long docId) {
        this.docId = docId;
    }

    public void setOriginalAmount(double originalAmount) {
        this.originalAmount = originalAmount;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
