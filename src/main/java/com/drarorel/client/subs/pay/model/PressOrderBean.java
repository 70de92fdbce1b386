/*
 * Carries the result of an order query: error code and message, amounts and balances as floats,
 * payment parameters and EPUB details. Lombok generates accessors, equals/hashCode and toString.
 * PressWrapBean adds Balance, Ticket and ZhuanYe together for its total and shows ErrorMessage as
 * its notice text.
 */
package com.drarorel.client.subs.pay.model;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@Data
@ToString
@EqualsAndHashCode
@SuppressWarnings("unused")
public class PressOrderBean {

    private String ErrorCode;                                 /*错误码*/

    private String ErrorMessage;                              /*错误信息*/

    private String TransactionCode;                           /*流水号*/

    private float Price;                                      /*价格*/

    private float OriginaliPrice;                             /*原价*/

    private boolean HasRight;                               /*是否含有权限*/

    private float SavePrice;                                  /*优惠收费*/

    private float PagePrice;                                  /*Pdf 系数*/

    /**
     * PressWrapBean's getUnitPrice shows this value only when the order type is 0.
     */
    private int PageCount;                                    /*页数*/

    private float Balance;                                    /*用户账户余额*/

    private float Ticket;                                     /*代金券*/

    private float ZhuanYe;                                    /*专业版余额*/

    /**
     * Copied into PressWrapBean's recharge amount text as is, without the number formatting used
     * for balances.
     */
    private float ConformMoney;                               /*需要充值的金额*/

    private int Timestamp;                                    /*时间戳*/

    private String Prepayid;                                  /*Prepayid*/

    private String Noncestr;                                  /*Noncestr*/

    private String Sign;                                      /*签名*/

    private EpubBean Epub;                                   /*Epub 信息*/

}
