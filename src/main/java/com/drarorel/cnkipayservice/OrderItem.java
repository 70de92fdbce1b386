/*
 * A serializable year-and-period pair used as one entry in an order's item list. Both are strings
 * that start empty and are stored as given, with no validation.
 */
package com.drarorel.cnkipayservice;

import java.io.Serializable;

public class OrderItem implements Serializable{
	/**
	 * 描述: 订单明细类（适用于年订购）
	 */
	private static final long serialVersionUID = 1L;
	private String Year="";
	private String Period="";
	
	/**
	 * 描述 获取订单年
	 */
	public String getYear() {
		return Year;
	}
	
	/**
	 * 描述 设置订单年
	 */
	public void setYear(String year) {
		Year = year;
	}
	
	/**
	 * 描述 获取订单期
	 */
	public String getPeriod() {
		return Period;
	}
	
	/**
	 * 描述 设置订单期
	 */
	public void setPeriod(String period) {
		Period = period;
	}
	
	@Override
	public String toString() {
		return "OrderItem [Year=" + Year + ", Period=" + Period + "]";
	}
}
