/*
 * Holds the payment details for one transaction: keys, trade number, error code and message,
 * prices, balance and signing values. Every field is public and mutable and is read or written
 * directly. Strings start as "" and numbers as 0, so an unfilled instance prints empty values
 * rather than null.
 */
package com.drarorel.cnkipayservice;

import java.io.Serializable;

/**
 * 支付信息
 * <p>
 * 存储从服务器获取的支付验证信息
 */
public class CNKIAppSecret implements Serializable
{

    /**
     * Fixes the serialized form's version, so serialized instances stay readable as long as this
     * value is unchanged.
     */
    private static final long serialVersionUID = 2586151699555128339L;
    
    /**
     * 请求唯一标识码
     */
    public String AppKey = "";
    
    /**
     * 授权码
     */
    public String MasterSecret = "";
    
    /**
     * 交易编号
     */
    public String TradeNumber = "";
    
    /**
     * 错误码
     */
    public String ErrorCode = "";
    
    /**
     * 错误信息
     */
    public String ErrorMessage = "";
    
    /**
     * 成交价格
     */
    public double Price = 0d;
    
    /**
     * 原价
     */
    public double OriginaliPrice = 0d;
    
    /**
     * 节省金额
     */
    public double SavePrice = 0d;
    
    /**
     * 单篇价格
     */
    public double PagePrice = 0d;
    
    /**
     * 页数
     */
    public int PageCount = 0;
    
    /**
     * 余额
     */
    public double Balance = 0d;
    
    /**
     * 点数
     */
    public double Ticket = 0d;
    
    /**
     * 差额
     */
    public double ConformMoney = 0d;
    
    /**
     * 时间戳
     */
    public String Timestamp = "";
    
    /**
     * 预支付标识
     */
    public String Prepayid = "";
    
    /**
     * 随机字符串
     */
    public String Noncestr = "";
    
    /**
     * 签名
     */
    public String Sign = "";
    
	@Override
	public String toString()
	{
		// Prints every field, MasterSecret and Sign included, so logging this string also writes
		// those values.
		return "CNKIAppSecret [AppKey=" + AppKey + ", MasterSecret=" + MasterSecret + ", TradeNumber="
				+ TradeNumber + ", ErrorCode=" + ErrorCode + ", ErrorMessage=" + ErrorMessage + ", Price=" + Price
				+ ", OriginaliPrice=" + OriginaliPrice + ", SavePrice=" + SavePrice + ", PagePrice=" + PagePrice
				+ ", PageCount=" + PageCount + ", Balance=" + Balance + ", Ticket=" + Ticket + ", ConformMoney="
				+ ConformMoney + ", Timestamp=" + Timestamp + ", Prepayid=" + Prepayid + ", Noncestr=" + Noncestr
				+ ", Sign=" + Sign + "]";
	}
	
}
