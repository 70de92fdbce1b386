/*
 * Carries the amount, available balance, account balance and order values as strings, exposed both
 * as public fields and through accessors; CorpusWrapBean turns the first three into labelled text.
 */
package com.drarorel.client.core.pay.model;

public class CorpusOrderBean {
    public String Amount;
    public String Avail;
    public String Balance;
    public String Order;

    public String getAmount() {
        return Amount;
    }

    public String getAvail() {
        return Avail;
    }

    public String getBalance() {
        return Balance;
    }

    public String getOrder() {
        return Order;
    }

    public void setAmount(String amount) {
        Amount = amount;
    }

    public void setAvail(String avail) {
        Avail = avail;
    }

    public void setBalance(String balance) {
        Balance = balance;
    }

    public void setOrder(String order) {
        Order = order;
    }
}
