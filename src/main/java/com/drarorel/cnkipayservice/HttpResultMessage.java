package com.drarorel.cnkipayservice;

/**
 * 描述: 执行结果状态码
 */
public enum HttpResultMessage {
	/**
	 * 程序执行成功
	 */
	成功,
	/**
	 * 程序执行失败
	 */
	失败,
	/**
	 * 程序执行异常
	 */
	异常,
	/**
	 * 初始状态
	 */
	连接;
	
};
