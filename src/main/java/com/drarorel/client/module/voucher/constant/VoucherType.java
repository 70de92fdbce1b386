/*
 * Six integer constants numbering the recharge methods 0 to 5, in the same order as
 * VoucherAdapter's icon array.
 */
package com.drarorel.client.module.voucher.constant;

public class VoucherType {
	
	public static final int 支付宝充值 = 0;
	public static final int 微信充值 = 1;
	public static final int 知网卡充值 = 2;
	public static final int 充值卡充值 = 3;
	public static final int 移动短信充值 = 4;
	public static final int 电信短信充值 = 5;
	
}
