/*
 * Carries the outcome of a payment-service call, sent as Message.obj. It holds an error code,
 * message and trade number, plus price, page, balance and ticket figures for payments, and
 * timestamp, prepay id, nonce and sign strings for recharges. Unset strings default to empty and
 * numbers to zero. ErrorMessage and TradeNumber are stored as given but returned Base64-decoded by
 * their getters, while toString prints the stored form.
 */
package com.drarorel.cnkipayservice;

import android.util.Base64;

import java.io.Serializable;

public class ErrorMessageEntity implements Serializable {
	/**
	 * Fixed serialization id; changing it makes previously serialized instances fail to
	 * deserialize.
	 */
	private static final long serialVersionUID = 71001341135045319L;
	private String ErrorCode = "";
	private String ErrorMessage = "";
	private String TradeNumber = "";
	private double Price = 0;
	private double OriginaliPrice = 0;
	private double SavePrice = 0;
	private double PagePrice = 0;
	private int PageCount = 0;
	private double Balance = 0;
	private double Ticket = 0;
	private String Timestamp = "";
	private String Prepayid = "";
	private String Noncestr = "";
	private String Sign = "";

	/**
	 * Stores all three strings unchanged; the message and trade number are decoded only by their
	 * getters.
	 */
	public ErrorMessageEntity(String errorCode, String errorMessage,
			String tradeNumber) {
		this.ErrorCode = errorCode;
		this.ErrorMessage = errorMessage;
		this.TradeNumber = tradeNumber;
	}

	/**
	 * The trade number defaults to an empty string.
	 */
	public ErrorMessageEntity(String errorCode, String errorMessage) {
		this(errorCode, errorMessage, "");
	}

	public String getErrorCode() {
		return ErrorCode;
	}

	public void setErrorCode(String errorCode) {
		ErrorCode = errorCode;
	}

	public String getErrorMessage() {
		// Decodes with Base64.DEFAULT and turns the bytes into text with the platform default
		// charset. A stored value that is not valid Base64 makes Base64.decode throw
		// IllegalArgumentException.
		return new String(Base64.decode(ErrorMessage, Base64.DEFAULT));
	}

	public void setErrorMessage(String errorMessage) {
		ErrorMessage = errorMessage;
	}

	public String getTradeNumber() {
		// Decoded the same way as getErrorMessage, so setTradeNumber expects Base64 text while
		// this getter returns plain text.
		return new String(Base64.decode(TradeNumber, Base64.DEFAULT));
	}

	public void setTradeNumber(String tradeNumber) {
		TradeNumber = tradeNumber;
	}

	public double getPrice() {
		return Price;
	}

	public void setPrice(double price) {
		Price = price;
	}

	public double getOriginaliPrice() {
		return OriginaliPrice;
	}

	public void setOriginaliPrice(double originaliPrice) {
		OriginaliPrice = originaliPrice;
	}

	public double getSavePrice() {
		return SavePrice;
	}

	public void setSavePrice(double savePrice) {
		SavePrice = savePrice;
	}

	public double getPagePrice() {
		return PagePrice;
	}

	public void setPagePrice(double pagePrice) {
		PagePrice = pagePrice;
	}

	public int getPageCount() {
		return PageCount;
	}

	public void setPageCount(int pageCount) {
		PageCount = pageCount;
	}

	public double getBalance() {
		return Balance;
	}

	public void setBalance(double balance) {
		Balance = balance;
	}

	public double getTicket() {
		return Ticket;
	}

	public void setTicket(double ticket) {
		Ticket = ticket;
	}

	public String getTimestamp() {
		return Timestamp;
	}

	public void setTimestamp(String timestamp) {
		Timestamp = timestamp;
	}

	public String getPrepayid() {
		return Prepayid;
	}

	public void setPrepayid(String prepayid) {
		Prepayid = prepayid;
	}

	public String getNoncestr() {
		return Noncestr;
	}

	public void setNoncestr(String noncestr) {
		Noncestr = noncestr;
	}

	public String getSign() {
		return Sign;
	}

	public void setSign(String sign) {
		Sign = sign;
	}

	@Override
	public String toString() {
		// Prints ErrorMessage and TradeNumber in their stored, still-encoded form, unlike their
		// getters.
		return "ErrorMessageEntity [ErrorCode=" + ErrorCode + ", ErrorMessage="
				+ ErrorMessage + ", TradeNumber=" + TradeNumber + ", Price="
				+ Price + ", OriginaliPrice=" + OriginaliPrice
				+ ", SavePrice=" + SavePrice + ", PagePrice=" + PagePrice
				+ ", PageCount=" + PageCount + ", Balance=" + Balance
				+ ", Ticket=" + Ticket + ", Timestamp=" + Timestamp
				+ ", Prepayid=" + Prepayid + ", Noncestr=" + Noncestr
				+ ", Sign=" + Sign + "]";
	}

}
