/*
 * Records a recharge payment: order, platform, original and actual fee as strings, and a mode
 * flag.
 */
package com.drarorel.client.core.pay.model;

import lombok.Data;
import lombok.NoArgsConstructor;
import app.recharge2.RechargeType;

@Data
@NoArgsConstructor
public class PayBean {

    private String order;  /* 充值订单 */
    private RechargeType payPlatform; /* 充值平台 */
    private String amount; /* 充值原费用 */
    private String actuFee; /* 充值实际费用 */
    private int rechargeFlag; /* 充值模式标志 */

    /**
     * Sets every field at once; the Lombok no-argument constructor plus the setters give a
     * step-by-step alternative.
     */
    public PayBean(String order, RechargeType payPlatform, String amount, String actuFee, int rechargeFlag)
    {
        this.order = order;             /* 充值订单 */
        this.payPlatform = payPlatform; /* 充值平台 */
        this.amount = amount;           /* 充值原费用 */
        this.actuFee = actuFee;         /* 充值实际费用 */
        this.rechargeFlag = rechargeFlag;        /* 充值模式标志 */
    }

}
