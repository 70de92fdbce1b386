/*
 * Mutable record for one entry in the list that OOV0100 carries, made of text fields, integer code
 * fields and three double amounts. It is built empty by the no-argument constructor, then filled
 * and read one field at a time, and no field depends on another.
 */
package com.drarorel.client.bean.OOV;

/**
 * Final class with final accessors, so no subclass can change how a field is read or written.
 */
public final class OOV0001 {
    /**
     * Each String field starts as an empty string rather than null, so a getter on a fresh
     * instance returns a non-null string; null appears only if a setter is passed null.
     */
    private String head = "";
    private String foot = "";
    private String footer = "";
    private String title = "";
    private String subtip = "";
    private String cardTerms = "";
    /**
     * The int and double fields have no initializer and read as 0 until set; the shown code gives
     * no meaning to any particular number.
     */
    private int defaultselected;
    private int totQty;
    private int type;
    private int vipType;
    /**
     * Amounts are held as double, so a value such as 0.1 is kept as its nearest binary
     * approximation and sums may carry tiny rounding differences.
     */
    private double price;
    private String subTitle = "";
    private String packetId = "";
    private String successContent = "";
    private String currency = "";
    private int state;
    private double cnyprice;
    private double oprice;
    private int alipayLimit;


    public OOV0001() {
    }

    /**
     * Each getter returns the stored field as it is; nothing is computed, cached or copied.
     */
    public final int getAlipayLimit() {
        return this.alipayLimit;
    }

    public final String getCardTerms() {
        return this.cardTerms;
    }

    public final double getCnyprice() {
        return this.cnyprice;
    }

    public final String getCurrency() {
        return this.currency;
    }

    public final int getDefaultselected() {
        return this.defaultselected;
    }

    public final String getFoot() {
        return this.foot;
    }

    public final String getFooter() {
        return this.footer;
    }

    public final String getHead() {
        return this.head;
    }

    public final double getOprice() {
        return this.oprice;
    }

    public final String getPacketId() {
        return this.packetId;
    }

    public final double getPrice() {
        return this.price;
    }

    public final int getState() {
        return this.state;
    }

    public final String getSubTitle() {
        return this.subTitle;
    }

    public final String getSubtip() {
        return this.subtip;
    }

    public final String getSuccessContent() {
        return this.successContent;
    }

    public final String getTitle() {
        return this.title;
    }

    public final int getTotQty() {
        return this.totQty;
    }

    public final int getType() {
        return this.type;
    }

    public final int getVipType() {
        return this.vipType;
    }

    /**
     * Setters store the argument unchecked, so negative numbers, empty strings and null are all
     * kept as given.
     */
    public final void setAlipayLimit(int alipayLimit) {
        this.alipayLimit = alipayLimit;
    }

    public final void setCardTerms(String cardTerms) {
        this.cardTerms = cardTerms;
    }

    public final void setCnyprice(double cnyprice) {
        this.cnyprice = cnyprice;
    }

    public final void setCurrency(String currency) {
        this.currency = currency;
    }

    public final void setDefaultselected(int defaultselected) {
        this.defaultselected = defaultselected;
    }

    public final void setFoot(String foot) {
        this.foot = foot;
    }

    public final void setFooter(String footer) {
        this.footer = footer;
    }

    public final void setHead(String head) {
        this.head = head;
    }

    public final void setOprice(double oprice) {
        this.oprice = oprice;
    }

    public final void setPacketId(String packetId) {
        this.packetId = packetId;
    }

    public final void setPrice(double price) {
        this.price = price;
    }

    public final void setState(int state) {
        this.state = state;
    }

    public final void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public final void setSubtip(String subtip) {
        this.subtip = subtip;
    }

    public final void setSuccessContent(String successContent) {
        this.successContent = successContent;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final void setTotQty(int totQty) {
        this.totQty = totQty;
    }

    public final void setType(int type) {
        this.type = type;
    }

    public final void setVipType(int vipType) {
        this.vipType = vipType;
    }
}
