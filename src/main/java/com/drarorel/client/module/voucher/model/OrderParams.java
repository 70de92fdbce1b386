/*
 * Carries the user's choices for one recharge order into BuildOrderService, which reads them when
 * it builds the request form. Each constructor fills only the fields its payment kind needs and
 * leaves the rest null.
 */
package com.drarorel.client.module.voucher.model;

import com.drarorel.client.module.voucher.service.BuildOrderService;

/**
 * Description:参数记录
 */
public class OrderParams {
    public BuildOrderService.PayPlatform rechargeType;
    public String amount;
    public String desc;
    public String cardNumber;
    public String cardPassword;
    public String phone;

    public OrderParams() {
    }

    public OrderParams(String amount, String desc, BuildOrderService.PayPlatform rechargeType) {
        this.amount = amount;
        this.desc = desc;
        this.rechargeType = rechargeType;
    }

    public OrderParams(String amount, BuildOrderService.PayPlatform rechargeType) {
        this.amount = amount;
        this.rechargeType = rechargeType;
    }

    /**
     * Card form: buildParams sends the number and password for 知网卡 and 手机充值卡, but for 知网卡 it sends
     * Amount "0" instead of this amount.
     */
    public OrderParams(String amount, String cardNumber, String cardPassword, BuildOrderService.PayPlatform rechargeType) {
        this.amount = amount;
        this.cardNumber = cardNumber;
        this.cardPassword = cardPassword;
        this.rechargeType = rechargeType;
    }

    /**
     * Phone form, read only by the 移动短信 and 电信短信 cases.
     */
    public OrderParams(BuildOrderService.PayPlatform rechargeType, String amount, String phone) {
        this.rechargeType = rechargeType;
        this.amount = amount;
        this.phone = phone;
    }
}
