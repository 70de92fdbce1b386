/*
 * Holds the outcome of one HTTP call as an HttpResultMessage status plus a text message. A new
 * instance reports 连接 with an empty message until a setter changes either.
 */
package com.drarorel.cnkipayservice;

public class HttpResultEntity {
	private HttpResultMessage ResultStatusCode=HttpResultMessage.连接;
	private String ResultMessage="";
	
	/**
	 * 获取执行结果状态码
	 */
	public HttpResultMessage getResultStatusCode() {
		return ResultStatusCode;
	}
	
	/**
	 * 设置执行结果状态码
	 */
	public void setResultStatusCode(HttpResultMessage resultStatusCode) {
		ResultStatusCode = resultStatusCode;
	}
	
	/**
	 * 获取执行结果反馈
	 */
	public String getResultMessage() {
		return ResultMessage;
	}
	
	/**
	 * 设置执行结果反馈
	 */
	public void setResultMessage(String resultMessage) {
		ResultMessage = resultMessage;
	}

}
