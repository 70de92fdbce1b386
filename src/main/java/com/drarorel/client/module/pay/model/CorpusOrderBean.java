/*
 * Plain holder for an order's amounts and order number. Every value is kept as the string it was
 * set to, so any parsing or formatting of the money figures is left to callers such as
 * CorpusWrapBean.
 */
package com.drarorel.client.module.pay.model;

public class CorpusOrderBean {
    public String Amount;    //应付金额
    public String Avail;     //适用余额
    public String Balance;   //账户余额
    public String Order;     //订单号

    public String getAmount() {
        return Amount;
    }

    public void setAmount(String amount) {
        Amount = amount;
    }

    public String getAvail() {
        return Avail;
    }

    public void setAvail(String avail) {
        Avail = avail;
    }

    public String getBalance() {
        return Balance;
    }

    public void setBalance(String balance) {
        Balance = balance;
    }

    public String getOrder() {
        return Order;
    }

    public void setOrder(String order) {
        Order = order;
    }
}
