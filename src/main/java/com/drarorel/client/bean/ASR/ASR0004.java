/*
 * Holds three amounts as doubles, og_amount, amount and discount, each 0.0 until set.
 */
package com.drarorel.client.bean.ASR;

public final class ASR0004 {
    /**
     * No relation between the three values is computed or checked here; each setter stores its
     * value as given.
     */
    private double og_amount;
    private double amount;
    private double discount;

    public final double getAmount() {
        return this.amount;
    }

    public final double getDiscount() {
        return this.discount;
    }

    public final double getOg_amount() {
        return this.og_amount;
    }

    public final void setAmount(double amount) {
        this.amount = amount;
    }

    public final void setDiscount(double discount) {
        this.discount = discount;
    }

    public final void setOg_amount(double ogAmount) {
        this.og_amount = ogAmount;
    }
}
