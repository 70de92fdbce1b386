/*
 * Mutable record of an order outcome: signing, error, transaction and prepay data, access right,
 * period dates and prices. The all-argument constructor takes the fields in declared order,
 * including the nested Epub.
 */
package com.drarorel.union.pay.library.base;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * 订单信息
 */

@Getter
@Setter
@ToString
@AllArgsConstructor
public class Order {

    private String external;
    private String Timestamp;
    private String Sign;
    private String ErrorCode;
    private String ErrorMessage;
    private String TransactionCode;
    private boolean HasRight;
    private int PageCount;
    private String CallBackToken;
    /**
     * Epub is a non-static inner class, so each Epub instance needs an enclosing Order.
     */
    private Epub Epub;
    private String Prepayid;
    private String Noncestr;
    private String ArticleStatus;
    private String BeginDate;
    private String EndDate;
    private String PeriodCount;
    /**
     * Amounts are float values, so decimal prices are approximate.
     */
    private float Price;
    private float OriginaliPrice;
    private float PagePrice;
    private float SavePrice;
    private float ZhuanYe;
    private float ConformMoney;
    private float Balance;
    private float Ticket;

    /**
     * Numbers start at 0, booleans start false and references start null.
     */
    public Order() {
    }

    @Getter
    @Setter
    @ToString
    @AllArgsConstructor
    private class Epub {

        private String FileName;
        private String Domain;
        private String Title;
        private String EncryptString;
        private String DbCode;
        private String IsPrior;

        public Epub() {
        }
    }
}
