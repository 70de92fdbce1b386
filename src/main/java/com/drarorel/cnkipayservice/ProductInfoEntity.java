/*
 * A serializable record of one product: a numeric internal id, a code, a name, an original and an
 * actual price, a summary, an online flag, a discount factor and a recharge type string. Setters
 * store values unchanged. The class never derives one price from the other or from the discount,
 * so each holds whatever was last set.
 */
package com.drarorel.cnkipayservice;

import java.io.Serializable;

public class ProductInfoEntity implements Serializable {
	/**
	 * 描述: 支付产品实体
	 */
	private static final long serialVersionUID = 2282722362351101259L;
	private long ProductSID=0;
	private String ProductCode="";
	private String ProductName="";
	/**
	 * Prices are doubles, so decimal amounts such as 0.1 are held inexactly. Both prices default
	 * to 0.
	 */
	private double ProductPrice=0D;
	private double ProductDiscountsPrice=0D;
	private String ProductSummary="";
	/**
	 * Defaults to true. The getter is named isIsOnline, which is the form bean tools expect for a
	 * boolean property called IsOnline.
	 */
	private boolean IsOnline=true;
	/**
	 * Defaults to 1, while both prices default to 0.
	 */
	private double Discounts=1D;
	private String RechargeType="";
	
	/**
	 *获取商品内码
	 */
	public long getProductSID() {
		return ProductSID;
	}
	
	/**
	 *设置商品内码
	 */
	public void setProductSID(long productSID) {
		ProductSID = productSID;
	}
	
	/**
	 *获取商品CODE号
	 */
	public String getProductCode() {
		return ProductCode;
	}
	
	/**
	 *设置商品CODE号
	 */
	public void setProductCode(String productCode) {
		ProductCode = productCode;
	}
	
	/**
	 *获取商品名称
	 */
	public String getProductName() {
		return ProductName;
	}
	
	/**
	 *设置商品名称
	 */
	public void setProductName(String productName) {
		ProductName = productName;
	}
	
	/**
	 *获取商品原价
	 */
	public double getProductPrice() {
		return ProductPrice;
	}
	
	/**
	 *设置商品原价
	 */
	public void setProductPrice(double productPrice) {
		ProductPrice = productPrice;
	}
	
	/**
	 *获取商品实际价格
	 */
	public double getProductDiscountsPrice() {
		return ProductDiscountsPrice;
	}
	
	/**
	 *设置商品实际价格
	 */
	public void setProductDiscountsPrice(double productDiscountsPrice) {
		ProductDiscountsPrice = productDiscountsPrice;
	}
	
	
	/**
	 *获取商品描述
	 */
	public String getProductSummary() {
		return ProductSummary;
	}
	
	/**
	 *设置商品描述
	 */
	public void setProductSummary(String productSummary) {
		ProductSummary = productSummary;
	}
	
	/**
	 *获取商品是否在线充值
	 */
	public boolean isIsOnline() {
		return IsOnline;
	}
	
	/**
	 *设置商品是否在线充值
	 */
	public void setIsOnline(boolean isOnline) {
		IsOnline = isOnline;
	}
	
	/**
	 * 获取商品折扣
	 */
	public double getDiscounts() {
		return Discounts;
	}
	
	/**
	 * 设置商品折扣
	 */
	public void setDiscounts(double discounts) {
		Discounts = discounts;
	}
	
	/**
	 * 获取商品充值方式
	 */
	public String getRechargeType() {
		return RechargeType;
	}
	
	/**
	 * 设置商品充值方式
	 */
	public void setRechargeType(String rechargeType) {
		RechargeType = rechargeType;
	}
}
