/*
 * Keeps the account summary as four unparsed strings. balance and coupon stay text, so reading
 * them as amounts needs a conversion such as Double.parseDouble, which throws on null or
 * non-numeric values.
 */
package com.drarorel.client.bean;

import java.io.Serializable;

/**
 * The signed-in user's account summary: user name, balance and coupon amount, as the server sends them.
 */
public class UserAccountBean implements Serializable {
    /**
     * A fixed id, so serialized summaries keep loading when only methods change.
     */
    private static final long serialVersionUID = 1L;
    private String uid;
    private String userName;
    private String balance;
    private String coupon;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public String getCoupon() {
        return coupon;
    }

    public void setCoupon(String coupon) {
        this.coupon = coupon;
    }
}
