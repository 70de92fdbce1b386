/*
 * Plain data holder for the order server's reply, with every field kept as a string.
 * BuildOrderService fills TransactionCode, and for WeChat orders also Prepayid, Noncestr,
 * Timestamp and Sign, then hands the object to the IBuildOrder listener. toString quotes each
 * field and prints unset ones as null, which helps when logging a reply.
 */
package com.drarorel.client.module.voucher.model;

public class OrderInfo {
    public String ErrorCode;
    public String ErrorMessage;
    public String TransactionCode;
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
                '}';
    }
}
