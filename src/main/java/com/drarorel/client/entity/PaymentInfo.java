/*
 * Holds one payment-related response as ten string fields, with plain getters and setters and a
 * toString that prints every field. Prices, page count, balance and the HasRight flag are all kept
 * as text. No conversion or check happens here, so callers parse them themselves.
 */
package com.drarorel.client.entity;

public class PaymentInfo {

	/**
	 * Fields are capitalised and setters take lowercase parameters. The setters can assign without
	 * "this." because the names differ in case: setErrorCode(errorCode) stores into ErrorCode.
	 */
	private String ErrorCode;
	private String DTableName;
	private String TableName;
	private String Articlename;
	private String HasRight;
	/**
	 * Nothing here keeps TotalPrice consistent with PagePrice and PageCount. For example, values
	 * "2", "10" and "5" are stored as given.
	 */
	private String PagePrice;
	private String TotalPrice;
	private String PageCount;
	private String Balance;
	private String Ticket;
	
	public PaymentInfo(){
		super();
	}

	

	public String getErrorCode() {
		return ErrorCode;
	}

	public void setErrorCode(String errorCode) {
		ErrorCode = errorCode;
	}



	public String getDTableName() {
		return DTableName;
	}



	public void setDTableName(String dTableName) {
		DTableName = dTableName;
	}



	public String getTableName() {
		return TableName;
	}



	public void setTableName(String tableName) {
		TableName = tableName;
	}



	public String getArticlename() {
		return Articlename;
	}



	public void setArticlename(String articlename) {
		Articlename = articlename;
	}



	public String getHasRight() {
		return HasRight;
	}



	public void setHasRight(String hasRight) {
		HasRight = hasRight;
	}



	public String getPagePrice() {
		return PagePrice;
	}



	public void setPagePrice(String pagePrice) {
		PagePrice = pagePrice;
	}



	public String getTotalPrice() {
		return TotalPrice;
	}



	public void setTotalPrice(String totalPrice) {
		TotalPrice = totalPrice;
	}



	public String getPageCount() {
		return PageCount;
	}



	public void setPageCount(String pageCount) {
		PageCount = pageCount;
	}



	public String getBalance() {
		return Balance;
	}



	public void setBalance(String balance) {
		Balance = balance;
	}



	public String getTicket() {
		return Ticket;
	}



	public void setTicket(String ticket) {
		Ticket = ticket;
	}



	/**
	 * Fields appear in declaration order, and an unset field prints as "null".
	 */
	@Override
	public String toString() {
		return "PaymentInfo [ErrorCode=" + ErrorCode + ", DTableName="
				+ DTableName + ", TableName=" + TableName + ", Articlename="
				+ Articlename + ", HasRight=" + HasRight + ", PagePrice="
				+ PagePrice + ", TotalPrice=" + TotalPrice + ", PageCount="
				+ PageCount + ", Balance=" + Balance + ", Ticket=" + Ticket
				+ "]";
	}

}
