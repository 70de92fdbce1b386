/*
 * Carries one literature record as twelve text fields, with paired getters and setters and a
 * toString for logging. Each field is stored exactly as set, with no parsing: dates and years stay
 * strings, and unset fields are null.
 */
package com.drarorel.client.bean;

import java.io.Serializable;

/** 存放文献列表数据*/
public class LiteratureItemBean implements Serializable{
	/**
	 * Fixed at 1; changing it makes earlier serialized items unreadable.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * Field names start with capitals, so the setters assign them without this.
	 */
	private String Abstract;
	/** 作者*/
	private String Author;      //作者
	/** 数据标识*/
	private String Code;             //编码
	/** 文献来源*/
	private String LiteratureSource;
	/** 会议名称*/
	private String Meeting;         //会议名称
	private String Name;
	/** 期*/
	private String Period;
	/** 期刊名称*/
	private String Periodical;
	/** 期刊代码*/
	private String PeriodicalCode;
	/** 发表时间*/
	private String PublishDate;     //发表时间
	/** 来源*/
	private String Source;          //来源
	/** 年份*/
	private String Year;
	public String getAbstract() {
		return Abstract;
	}
	/**
	 * The parameter is named abstract1 because abstract is a reserved word in Java.
	 */
	public void setAbstract(String abstract1) {
		Abstract = abstract1;
	}
	public String getAuthor() {
		return Author;
	}
	public void setAuthor(String author) {
		Author = author;
	}
	public String getCode() {
		return Code;
	}
	public void setCode(String code) {
		Code = code;
	}
	public String getLiteratureSource() {
		return LiteratureSource;
	}
	public void setLiteratureSource(String literatureSource) {
		LiteratureSource = literatureSource;
	}
	public String getMeeting() {
		return Meeting;
	}
	public void setMeeting(String meeting) {
		Meeting = meeting;
	}
	public String getName() {
		return Name;
	}
	public void setName(String name) {
		Name = name;
	}
	public String getPeriod() {
		return Period;
	}
	public void setPeriod(String period) {
		Period = period;
	}
	public String getPeriodical() {
		return Periodical;
	}
	public void setPeriodical(String periodical) {
		Periodical = periodical;
	}
	public String getPeriodicalCode() {
		return PeriodicalCode;
	}
	public void setPeriodicalCode(String periodicalCode) {
		PeriodicalCode = periodicalCode;
	}
	public String getPublishDate() {
		return PublishDate;
	}
	public void setPublishDate(String publishDate) {
		PublishDate = publishDate;
	}
	public String getSource() {
		return Source;
	}
	public void setSource(String source) {
		Source = source;
	}
	public String getYear() {
		return Year;
	}
	public void setYear(String year) {
		Year = year;
	}

	@Override
	public String toString() {
		// The printed label is LiteratureItemInfo, not the class name, so log searches must use
		// that label; every field appears, and null ones print as "null".
		return "LiteratureItemInfo [Abstract=" + Abstract + ", Author=" + Author
				+ ", Code=" + Code + ", LiteratureSource=" + LiteratureSource
				+ ", Meeting=" + Meeting + ", Name=" + Name + ", Period="
				+ Period + ", Periodical=" + Periodical + ", PeriodicalCode="
				+ PeriodicalCode + ", PublishDate=" + PublishDate + ", Source="
				+ Source + ", Year=" + Year + "]";
	}

}
