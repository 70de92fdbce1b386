/*
 * Gathers the inputs for creating a recharge order, and Lombok's @Data supplies getters, setters,
 * equals, hashCode and toString over every field. Each constructor fills only the subset used by
 * one kind of request. The rest stay null, or 0 for the int fields.
 */
package com.drarorel.client.core.voucher.main.model;

import lombok.Data;
import app.recharge2.RechargeType;

@Data
public class OrderParams {
    private int rechargeFlag;
    private String amount;
    private String actuFee;
    private RechargeType rechargeType;
    private String phone;
    private String cardNumber;
    private String cardPassword;
    private String desc;

    /**
     * No constructor sets the discount fields or fromSource, so they can only be filled through
     * the generated setters.
     */
    private String DiscountType;
    private String DiscountCouponID;
    private String DiscountCode;
    private int fromSource;

    public OrderParams() {}

    public OrderParams(String amount, String desc, RechargeType rechargeType) {
        this.amount = amount;
        this.desc = desc;
        this.rechargeType = rechargeType;
    }

    public OrderParams(int rechargeFlag, String amount, String actuFee, RechargeType rechargeType) {
        this.rechargeFlag = rechargeFlag;
        this.amount = amount;
        this.actuFee = actuFee;
        this.rechargeType = rechargeType;
    }

    public OrderParams(String amount, String cardNumber, String cardPassword, RechargeType rechargeType) {
        this.amount = amount;
        this.cardNumber = cardNumber;
        this.cardPassword = cardPassword;
        this.rechargeType = rechargeType;
    }

    /**
     * Takes the same argument types as the amount-first constructor in a different order, and the
     * leading RechargeType keeps the two overloads distinct.
     */
    public OrderParams(RechargeType rechargeType, String amount, String phone) {
        this.rechargeType = rechargeType;
        this.amount = amount;
        this.phone = phone;
    }

}
