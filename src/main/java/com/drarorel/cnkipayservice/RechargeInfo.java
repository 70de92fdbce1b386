/*
 * A serializable bundle of the inputs for one recharge: a method, a card number and password, a
 * product code and name, a mobile phone number and an amount. Every text field starts as an empty
 * string, and the setters store values as given. The amount is kept as text, and this class does
 * no parsing or range check on it.
 */
package com.drarorel.cnkipayservice;

import java.io.Serializable;

public class RechargeInfo implements Serializable{
	/**
	 * 描述: 充值对象
	 */
	private static final long serialVersionUID = 404174401171655763L;
	/**
	 * A new instance uses this method until setRechargeMethod is called. That is the value the
	 * main activity's default RechargeInfo sends.
	 */
	private CnkiRechargeMethod RechargeMethod=CnkiRechargeMethod.支付宝快捷支付;
	private String CardNumber="";
	private String CardPassword="";
	private String ProductCode="";
	private String ProductName="";
	private String MobilePhoneNumber="";
	/**
	 * The amount is a String, so an unset amount is the empty string, not zero.
	 */
	private String ProductAmount="";
	
	/**
	 * 获取充值方式
	 */
	public CnkiRechargeMethod getRechargeMethod() {
		return RechargeMethod;
	}
	
	/**
	 * 设置充值方式
	 */
	public void setRechargeMethod(CnkiRechargeMethod rechargeMethod) {
		RechargeMethod = rechargeMethod;
	}
	
	/**
	 * 获取充值卡号
	 */
	public String getCardNumber() {
		return CardNumber;
	}
	
	/**
	 * 设置充值卡号 
	 */
	public void setCardNumber(String cardNumber) {
		CardNumber = cardNumber;
	}
	
	/**
	 * 获取充值卡密
	 */
	public String getCardPassword() {
		return CardPassword;
	}
	
	/**
	 * 设置充值卡密
	 */
	public void setCardPassword(String cardPassword) {
		CardPassword = cardPassword;
	}
	
	/**
	 * 获取产品编码
	 */
	public String getProductCode() {
		return ProductCode;
	}
	
	/**
	 * 设置产品编码
	 */
	public void setProductCode(String productCode) {
		ProductCode = productCode;
	}
	
	/**
	 * 获取产品名称
	 */
	public String getProductName() {
		return ProductName;
	}
	
	/**
	 * 设置产品名称
	 */
	public void setProductName(String productName) {
		ProductName = productName;
	}
	
	/**
	 * 获取手机号码
	 */
	public String getMobilePhoneNumber() {
		return MobilePhoneNumber;
	}
	
	/**
	 * 设置手机号码 
	 */
	public void setMobilePhoneNumber(String mobilePhoneNumber) {
		MobilePhoneNumber = mobilePhoneNumber;
	}
	
	/**
	 * 获取产品金额
	 *
	 */
	public String getProductAmount() {
		return ProductAmount;
	}
	
	/**
	 * 设置产品金额
	 *
	 */
	public void setProductAmount(String productAmount) {
		ProductAmount = productAmount;
	}
}
