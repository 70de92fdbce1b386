package com.drarorel.client.entity;

/**
 * 注冊返回信息
 */
public class RegistResult {

	/**
	 * Field names start with a capital and differ only in case from the setter parameters. The
	 * setters therefore assign without "this.", and Java's case sensitivity keeps the two names
	 * apart.
	 */
	private String Expressnum;
	private String ErrorCode;
	private String ErrorMessage;
	private String ModelSID;

	/**
	 * 空构造器
	 */
	public RegistResult() {
		// Leaves all four fields null until the setters fill them.
		super();
	}

	/**
	 * 构造器
	 * 
	 * @param Expressnum
	 *            知网号
	 * @param ErrorCode
	 *            错误码
	 * @param ErrorMessage
	 *            错误信息
	 * @param ModelSID
	 *            模块识记数
	 */
	public RegistResult(String Expressnum, String ErrorCode,
			String ErrorMessage, String ModelSID) {
		// Stores the four values as given, with no null or format checks.
		super();
		this.Expressnum = Expressnum;
		this.ErrorCode = ErrorCode;
		this.ErrorMessage = ErrorMessage;
		this.ModelSID = ModelSID;
	}

	/**
	 * 获取知网号
	 * 
	 * @return 知网号
	 */
	public String getExpressnum() {
		return Expressnum;
	}

	/**
	 * 设置知网号
	 * 
	 * @param expressnum
	 *            知网号
	 */
	public void setExpressnum(String expressnum) {
		Expressnum = expressnum;
	}

	/**
	 * 获取错误码
	 * 
	 * @return 错误码
	 */
	public String getErrorCode() {
		return ErrorCode;
	}

	/**
	 * 设置错误码
	 * 
	 * @param errorCode
	 *            错误码
	 */
	public void setErrorCode(String errorCode) {
		ErrorCode = errorCode;
	}

	/**
	 * 获取错误信息
	 * 
	 * @return 错误信息
	 */
	public String getErrorMessage() {
		return ErrorMessage;
	}

	/**
	 * 设置错误信息
	 * 
	 * @param errorMessage
	 *            错误信息
	 */
	public void setErrorMessage(String errorMessage) {
		ErrorMessage = errorMessage;
	}

	/**
	 * 获取模块识记数
	 * 
	 * @return 模块识记数
	 */
	public String getModelSID() {
		return ModelSID;
	}

	/**
	 * 设置模块识记数
	 * 
	 * @param modelSID
	 *            模块识记数
	 */
	public void setModelSID(String modelSID) {
		ModelSID = modelSID;
	}

	/**
	 * All four fields appear in the text, with null written as "null".
	 */
	@Override
	public String toString() {
		return "RegistResult [Expressnum=" + Expressnum + ", ErrorCode="
				+ ErrorCode + ", ErrorMessage=" + ErrorMessage + ", ModelSID="
				+ ModelSID + "]";
	}

}
