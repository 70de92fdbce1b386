/*
 * Declares the operations a recharge service implementation must provide. Five of them return
 * nothing and take a Handler as their last argument. The two order builders and the download-URL
 * method return their value directly instead.
 */
package com.drarorel.cnkipayservice;

import android.os.Handler;

import java.util.List;

public interface IRechargeService {
	/**
	 * 方法描述 CNKI获取验证码
	 */
	void CnkiCaptcha(Handler mHandler);
	/**
	 * 方法描述 CNKI获取产品清单
	 */
	void CnkiProductList(String category,Handler mHandler);
	
	/**
	 * 方法描述 CNKI用户充值
	 */	
	void CnkiCardRecharge(AccountEntity account,RechargeInfo info,String OrderKey,Handler mHandler);
	
	/**
	 * 方法描述 CNKI用户充值结果反馈
	 */
	void CnkiRechargeResult(String OrderKey,Handler mHandler);
	
	/**
	 * 描述 创建订单对象
	 */
	OrderDetail CreateOrderItem(CnkiOrderType type,String code,CnkiRechargeMethod payMethod);
	/**
	 * 描述 创建订单对象
	 */
	OrderDetail CreateOrderItemByList(CnkiOrderType type, List<String> codes, CnkiRechargeMethod payMethod);
	/**
	 * 方法描述 CNKI用户支付产品
	 */
	void CnkiPayProduct(AccountEntity account, OrderDetail order,String rkey,CnkiPayAction action,Handler mHandler);
	
	/**
	 * 描述 CNKI根据TOKEN返回真实的下载URL
	 */
	String CnkiDownloadUrl(String uid, String year, String issue, String rawname, String url, CnkiDownloadType downloadType, CnkiFileType type);
	
}
