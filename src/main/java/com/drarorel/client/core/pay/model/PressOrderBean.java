/*
 * Holds the reply to an order request: error fields, prices, balances, page data, signing fields
 * and an attached EpubBean. Lombok @Data supplies the accessors, equals, hashCode and toString.
 */
package com.drarorel.client.core.pay.model;

import lombok.Data;

@Data
public class PressOrderBean {

    private String ErrorCode;
    private String ErrorMessage;
    private String TransactionCode;
    private float Price;
    private float OriginaliPrice;
    private boolean HasRight;
    private float SavePrice;//节省
    private float PagePrice;//页卡单价
    private int PageCount;//页数
    /**
     * PressWrapBean adds Balance, Ticket and ZhuanYe together to form the account total it
     * displays.
     */
    private float Balance;//账户余额
    private float Ticket;//红包
    private float ZhuanYe;
    private float ConformMoney;
    private int Timestamp;
    private String Prepayid;
    private String Noncestr;
    private String Sign;
    private EpubBean Epub;

}
