/*
 * Holds one catalog entry as strings: identifier, code, name, file name, owning book code, and
 * display order and level. Nothing is parsed or checked on set.
 */
package com.drarorel.client.agricultural.entity;

public class HallOfAgriCatalogBaseInfoEntity {
	private String SID; // 标识
	private String CODE; // 代号
	private String NAME; // 名称
	private String FileName;
	private String BookCode;
	/**
	 * Stored as text, so comparing two values as strings puts "10" before "9"; parse to numbers
	 * before sorting.
	 */
	private String ShowOrder;
	private String ShowLevel;

	public String getSID() {
		return SID;
	}

	public void setSID(String sID) {
		SID = sID;
	}

	public String getCODE() {
		return CODE;
	}

	public void setCODE(String cODE) {
		CODE = cODE;
	}

	public String getNAME() {
		return NAME;
	}

	public void setNAME(String nAME) {
		NAME = nAME;
	}

	public String getFileName() {
		return FileName;
	}

	public void setFileName(String fileName) {
		FileName = fileName;
	}

	public String getBookCode() {
		return BookCode;
	}

	public void setBookCode(String bookCode) {
		BookCode = bookCode;
	}

	public String getShowOrder() {
		return ShowOrder;
	}

	public void setShowOrder(String showOrder) {
		ShowOrder = showOrder;
	}

	public String getShowLevel() {
		return ShowLevel;
	}

	public void setShowLevel(String showLevel) {
		ShowLevel = showLevel;
	}
}
