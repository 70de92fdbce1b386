/*
 * Holds one weekly issue. Every field is a String except Frames, the list of columns, and each
 * accessor only reads or writes its field with no parsing or checks.
 */
package com.drarorel.client.agricultural.entity;

import java.util.List;

/**
 * The detail of one weekly issue: cover, guide text, date and its columns, with the server's status text in Error.
 */
public class DetailOfWeeklyBaseInfoEntity {
	private String Code;
	private String Name;
	private String Error;
	private String Image;
	/**
	 * Year, Month and Day are kept as separate strings, not numbers, so a caller parses or joins
	 * them itself.
	 */
	private String Year;
	private String Month;
	private String Day;
	private String Cover;
	private String Gurideread;
	/**
	 * Frames stays null until setFrames is called, so getFrames can return null.
	 */
	private List<WeeklySubColumnBaseInfoEntity> Frames;

	public String getCode() {
		return Code;
	}

	public void setCode(String value) {
		Code = value;
	}

	public String getName() {
		return Name;
	}

	public void setName(String value) {
		Name = value;
	}

	public String getError() {
		return Error;
	}

	public void setError(String value) {
		Error = value;
	}

	public String getImage() {
		return Image;
	}

	public void setImage(String value) {
		Image = value;
	}

	public String getYear() {
		return Year;
	}

	public void setYear(String value) {
		Year = value;
	}

	public String getMonth() {
		return Month;
	}

	public void setMonth(String value) {
		Month = value;
	}

	public String getDay() {
		return Day;
	}

	public void setDay(String value) {
		Day = value;
	}

	public String getCover() {
		return Cover;
	}

	public void setCover(String value) {
		Cover = value;
	}

	public String getGurideread() {
		return Gurideread;
	}

	public void setGurideread(String value) {
		Gurideread = value;
	}

	public List<WeeklySubColumnBaseInfoEntity> getFrames() {
		return Frames;
	}

	public void setFrames(List<WeeklySubColumnBaseInfoEntity> value) {
		Frames = value;
	}
}
