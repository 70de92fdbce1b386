/*
 * A serializable order made of a type, an article data type, a payment method, a code and an
 * optional list of per-period items. A new instance defaults to 单篇, 不确定 and 余额即时支付, with an empty
 * code and no item list.
 */
package com.drarorel.cnkipayservice;

import java.io.Serializable;
import java.util.List;

public class OrderDetail implements Serializable {
	/**
	 * 描述: 订单详情类
	 */
	private static final long serialVersionUID = 1L;
	private CnkiOrderType OrderType=CnkiOrderType.单篇;
	private ArticleDataType DataType=ArticleDataType.不确定;
	private CnkiRechargeMethod PayMethod=CnkiRechargeMethod.余额即时支付;
	private String Code="";
	/**
	 * Details stays null until setDetails is called, so callers must check for null before
	 * iterating it.
	 */
	private List<OrderItem> Details=null;
	
	/**
	 * 获取订单类型
	 */
	public CnkiOrderType getOrderType() {
		return OrderType;
	}
	
	/**
	 * 设置订单类型
	 */
	public void setOrderType(CnkiOrderType orderType) {
		OrderType = orderType;
	}
	
	/**
	 * 获取数据类型
	 */
	public ArticleDataType getDataType() {
		return DataType;
	}
	
	/**
	 * 设置数据类型
	 */
	public void setDataType(ArticleDataType dataType) {
		DataType = dataType;
	}
	
	/**
	 * 获取订单CODE码
	 */
	public String getCode() {
		return Code;
	}
	
	/**
	 * 设置订单CODE码
	 */
	public void setCode(String code) {
		Code = code;
	}
	
	/**
	 * 获取订单期详细信息
	 */
	public List<OrderItem> getDetails() {
		return Details;
	}
	
	/**
	 * 设置订单期详细信息
	 */
	public void setDetails(List<OrderItem> details) {
		Details = details;
	}
	
	/**
	 * 获取订单支付方式信息
	 */
	public CnkiRechargeMethod getPayMethod() {
		return PayMethod;
	}

	/**
	 * 设置订单支付方式信息
	 */
	public void setPayMethod(CnkiRechargeMethod payMethod) {
		PayMethod = payMethod;
	}

	/**
	 * PayMethod is left out of this text, so two orders that differ only in payment method print
	 * the same.
	 */
	@Override
	public String toString() {
		return "OrderDetail [OrderType=" + OrderType + ", DataType="
				+ DataType + ", Code=" + Code 
				+ ", Details=" + Details + "]";
	}
}
