/*
 * Holds one priced option with total, id and expireYear as ints, and name, price, average and
 * appleCode as text.
 */
package com.drarorel.client.bean.ASR;

public final class ASR0005 {
    /**
     * The int fields start at 0, which a caller cannot tell apart from a value explicitly set to
     * 0.
     */
    private int total;
    private int id;
    private int expireYear;
    /**
     * The Strings start as empty text. price and average are kept as text, so any number
     * formatting comes from whoever sets them.
     */
    private String name = "";
    private String price = "";
    private String average = "";
    private String appleCode = "";

    public final String getAppleCode() {
        return this.appleCode;
    }

    public final String getAverage() {
        return this.average;
    }

    public final int getExpireYear() {
        return this.expireYear;
    }

    public final int getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final String getPrice() {
        return this.price;
    }

    public final int getTotal() {
        return this.total;
    }

    public final void setAppleCode(String appleCode) {
        this.appleCode = appleCode;
    }

    public final void setAverage(String average) {
        this.average = average;
    }

    public final void setExpireYear(int expireYear) {
        this.expireYear = expireYear;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setPrice(String price) {
        this.price = price;
    }

    public final void setTotal(int total) {
        this.total = total;
    }
}
