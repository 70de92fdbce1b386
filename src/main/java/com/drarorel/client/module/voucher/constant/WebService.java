/*
 * Holds the server base URLs, service phone numbers, a request code and two payment status flags.
 * Three builders make API URLs by joining fixed paths onto ROOT_API_URL.
 */
package com.drarorel.client.module.voucher.constant;

public class WebService {
	
	public static final String ROOT_BASEURL = "http://api.example/";
	public static final String ROOT_API_URL = ROOT_BASEURL + "resource/";
	public static final String ServiceNumber = "4000000001";
	public static final String CNKICardServiceNumber = "4000000001";
	public static final String MobileServiceNumber = "4000000002";
	public static final String TelocomServiceNumber = "4000000003";
	public static final String PhoneServiceNumber = "01000000000";// 电话
	public static final int REQUEST_CODE = 600;
	/**
	 * 0 marks a finished payment and 1 one still in progress.
	 */
	public static final int FLAG_VOUCHER_SUCCESS = 0;
	public static final int FLAG_VOUCHER_PAYING = 1;

	public static String getUserTypeUrl(){
		// ROOT_API_URL already ends in a slash and the path starts with one, so the result
		// contains "resource//api".
		return ROOT_API_URL + "/api/account/usertype";
	}

	/**
	 * 打包检测是否支付订单返回url
	 * 
	 * @param orderno
	 *            订单号
	 */
	public static String packCheckOrderStatus(String orderno) {
		// For order "123" this gives ROOT_API_URL + "/api/Exchanges/CheckOrderStatus/123". The
		// number is appended as given, and a null appends "null".
		StringBuilder url = new StringBuilder();
		url.append(ROOT_API_URL);
		url.append("/api/Exchanges/CheckOrderStatus/");
		url.append(orderno);
		return url.toString();
	}

	public static String packBuildOrderNo() {
		StringBuilder url = new StringBuilder();
		url.append(ROOT_API_URL);
		url.append("/api/recharge/commit");
		return url.toString();
	}

}
