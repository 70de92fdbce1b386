package com.drarorel.client.module.voucher.model;

/**
 * One recharge record as the history list shows it: the pay channel (spid), time, fee and order
 * number, all as the server sends them.
 */
public class VoucherHistoryBean {
    private String type;
    private String date;
    private String amount;
    private String order;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getOrder() {
        return order;
    }

    public void setOrder(String order) {
        this.order = order;
    }

    @Override
    public String toString() {
        return "VoucherHistoryBean{" + "type='" + type + '\'' + ", date='" + date + '\'' + ", amount='" + amount + '\'' + ", order='" + order + '\'' + '}';
    }
}
