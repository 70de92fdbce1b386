package com.drarorel.cnkipayservice;

/**
 * 充值方式
 * <p>
 * 枚举：充值方式的数值编码
 */
public enum CnkiRechargeMethod
{
	/**
	 * 支付宝快捷支付
	 */
	支付宝快捷支付(0),	
	/**
	 * 支付宝WAP
	 */
	支付宝WAP(1),
	/**
	 * 移动短信
	 */
	移动短信(2),
	/**
	 * 联通短信
	 */
	联通短信(3),
	/**
	 * 电信短信
	 */
	电信短信(4),	
	/**
	 * 手机充值卡
	 */
	手机充值卡(5),
	/**
	 * 知网卡
	 */
	知网卡(6),
	/**
	 * 银联
	 */
	银联(7),
	/**
	 * 支付宝即时支付
	 */
	支付宝即时支付(8),
	/**
	 * 银联即时支付
	 */
	银联即时支付(9),
	/**
	 * 余额即时支付
	 */
	余额即时支付(10),
	/**
	 * 微信支付
	 */
	微信(11);

	/**
	 * Codes 0–11 follow declaration order, e.g. 微信 gives 11. Reordering the constants changes
	 * ordinal() but leaves Value() unchanged.
	 */
	private final int method;

	private CnkiRechargeMethod(int method)
	{
		this.method = method;
	}

	public int Value()
	{
		return this.method;
	}
}
