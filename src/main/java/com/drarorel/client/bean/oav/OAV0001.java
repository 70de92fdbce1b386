/*
 * Entry record for OAV0000's list that stores price, coupon, channel and display text fields, with
 * no logic beyond getters and setters.
 */
package com.drarorel.client.bean.oav;

public final class OAV0001 {
    /**
     * The int fields payChannel, couponPrice, defaultselected, totQty and type start at 0 when
     * never set.
     */
    private int payChannel;
    private int couponPrice;
    /**
     * couponValidity is a long and couponPrice an int here, matching the types of the same-named
     * fields in OAV0000.
     */
    private long couponValidity;
    /**
     * defaultselected is an int, not a boolean, so any int value can be stored and read back.
     */
    private int defaultselected;
    /**
     * memberPrice, oprice and price are doubles, so a value such as 0.1 is held in binary floating
     * point and may not be exact when summed or compared.
     */
    private double memberPrice;
    private double oprice;
    private double price;
    private int totQty;
    private int type;
    /**
     * Every String field starts as an empty string, so getters return an empty string rather than
     * null unless a setter is handed null; setters store whatever they receive without checks.
     */
    private String packetId = "";
    private String cardTerms = "";
    private String title = "";
    private String head = "";
    private String footer = "";
    private String subtip = "";
    private String description = "";
    private String subDescription = "";
    private String successContent = "";
    /**
     * alipayLimit is the only field with a non-zero starting value: it reads -1 until
     * setAlipayLimit is called, so code that reads it sees -1, not 0, for an unset limit.
     */
    private int alipayLimit = -1;
    private String currency = "";
    /**
     * couponCode, couponUsableInfo, couponPrice and couponValidity share names with fields in
     * OAV0000 but are separate storage, so setting them on one object leaves the other unchanged.
     */
    private String couponCode = "";
    private String couponUsableInfo = "";

    public final int getAlipayLimit() {
        return alipayLimit;
    }

    public final String getCardTerms() {
        return cardTerms;
    }

    public final String getCouponCode() {
        return couponCode;
    }

    public final int getCouponPrice() {
        return couponPrice;
    }

    public final String getCouponUsableInfo() {
        return couponUsableInfo;
    }

    public final long getCouponValidity() {
        return couponValidity;
    }

    public final String getCurrency() {
        return currency;
    }

    public final int getDefaultselected() {
        return defaultselected;
    }

    public final String getDescription() {
        return description;
    }

    public final String getFooter() {
        return footer;
    }

    public final String getHead() {
        return head;
    }

    public final double getMemberPrice() {
        return memberPrice;
    }

    public final double getOprice() {
        return oprice;
    }

    public final String getPacketId() {
        return packetId;
    }

    public final int getPayChannel() {
        return payChannel;
    }

    public final double getPrice() {
        return price;
    }

    public final String getSubDescription() {
        return subDescription;
    }

    public final String getSubtip() {
        return subtip;
    }

    public final String getSuccessContent() {
        return successContent;
    }

    public final String getTitle() {
        return title;
    }

    public final int getTotQty() {
        return totQty;
    }

    public final int getType() {
        return type;
    }

    /**
     * Accepts any int, including negatives, with no range check.
     */
    public final void setAlipayLimit(int alipayLimit) {
        this.alipayLimit = alipayLimit;
    }

    public final void setCardTerms(String cardTerms) {
        this.cardTerms = cardTerms;
    }

    public final void setCouponCode(String couponCode) {
        this.couponCode = couponCode;
    }

    public final void setCouponPrice(int couponPrice) {
        this.couponPrice = couponPrice;
    }

    public final void setCouponUsableInfo(String couponUsableInfo) {
        this.couponUsableInfo = couponUsableInfo;
    }

    public final void setCouponValidity(long couponValidity) {
        this.couponValidity = couponValidity;
    }

    public final void setCurrency(String currency) {
        this.currency = currency;
    }

    public final void setDefaultselected(int defaultselected) {
        this.defaultselected = defaultselected;
    }

    public final void setDescription(String description) {
        this.description = description;
    }

    public final void setFooter(String footer) {
        this.footer = footer;
    }

    public final void setHead(String head) {
        this.head = head;
    }

    public final void setMemberPrice(double memberPrice) {
        this.memberPrice = memberPrice;
    }

    public final void setOprice(double oprice) {
        this.oprice = oprice;
    }

    public final void setPacketId(String packetId) {
        this.packetId = packetId;
    }

    public final void setPayChannel(int payChannel) {
        this.payChannel = payChannel;
    }

    public final void setPrice(double price) {
        this.price = price;
    }

    public final void setSubDescription(String subDescription) {
        this.subDescription = subDescription;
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
}
