/*
 * Carries the outcome of placing an order as public String fields: an error code and message, a
 * transaction code, several price and page figures, a balance, a ticket and per-channel payment
 * data such as Prepayid, Sign, AlipayString and paypalUrl. It has no logic beyond toString, so
 * callers read and write the fields directly.
 */
package com.drarorel.client.core.voucher.main.model;

public class OrderInfo {
    public String ErrorCode;
    public String ErrorMessage;
    public String TransactionCode;
    /**
     * Prices, page counts and the balance are kept as text, so any arithmetic needs parsing by the
     * caller. An unset field stays null.
     */
    public String Price;
    public String OriginaliPrice;
    public String HasRight;
    public String SavePrice;
    public String PagePrice;
    public String PageCount;
    public String Balance;
    public String Ticket;
    public String Noncestr;
    public String Prepayid;
    public String Timestamp;
    public String Sign;
    public String AlipayString;
    public String amount;
    public String paypalUrl;

    @Override
    public String toString() {
        return "OrderInfo{" +
                "ErrorCode='" + ErrorCode + '\'' +
                ", ErrorMessage='" + ErrorMessage + '\'' +
                ", TransactionCode='" + TransactionCode + '\'' +
                ", Price='" + Price + '\'' +
                ", OriginaliPrice='" + OriginaliPrice + '\'' +
                ", HasRight='" + HasRight + '\'' +
                ", SavePrice='" + SavePrice + '\'' +
                ", PagePrice='" + PagePrice + '\'' +
                ", PageCount='" + PageCount + '\'' +
                ", Balance='" + Balance + '\'' +
                ", Ticket='" + Ticket + '\'' +
                ", Noncestr='" + Noncestr + '\'' +
                ", Prepayid='" + Prepayid + '\'' +
                ", Timestamp='" + Timestamp + '\'' +
                ", Sign='" + Sign + '\'' +
                ", AlipayString='" + AlipayString + '\'' +
                ", paypalUrl='" + paypalUrl + '\'' +
                '}';
    }
}
