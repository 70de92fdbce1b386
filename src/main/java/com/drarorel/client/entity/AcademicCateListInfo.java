/*
 * Carries one entry of a category listing as strings: title, author, journal name, year, issue,
 * abstract text, author organization and journal code. It can be built empty and then filled
 * through setters, or built in one call with every value.
 */
package com.drarorel.client.entity;

public class AcademicCateListInfo {
	
    //标题
	private String title;
	//作者
	private String author;
	//期刊名
	private String journalsname;
	//年
	private String year;
	//期
	private String period;
	//摘要
	private String abstractname;
	//作者单位
	private String organization;
	//期刊编码--》期刊点击
	private String journalscode;
	
	/**
	 * No-argument constructor leaves every field null, for code that fills the object field by
	 * field.
	 */
	public AcademicCateListInfo(){
		
	};
	
	/**
	 * Arguments must come in this order: title, author, journalsname, year, period, abstractname,
	 * organization, journalscode. All eight are Strings, so a swapped pair still compiles and
	 * quietly stores values in the wrong fields.
	 */
	public AcademicCateListInfo(String title, String author,
			String journalsname, String year, String period,
			String abstractname, String organization, String journalscode) {
		super();
		this.title = title;
		this.author = author;
		this.journalsname = journalsname;
		this.year = year;
		this.period = period;
		this.abstractname = abstractname;
		this.organization = organization;
		this.journalscode = journalscode;
	}

	public String getTitle() {
		return title;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	public String getAuthor() {
		return author;
	}
	public void setAuthor(String author) {
		this.author = author;
	}
	public String getJournalsname() {
		return journalsname;
	}
	public void setJournalsname(String journalsname) {
		this.journalsname = journalsname;
	}
	public String getYear() {
		return year;
	}
	public void setYear(String year) {
		this.year = year;
	}
	public String getPeriod() {
		return period;
	}
	public void setPeriod(String period) {
		this.period = period;
	}
	public String getAbstractname() {
		return abstractname;
	}
	public void setAbstractname(String abstractname) {
		this.abstractname = abstractname;
	}
	public String getOrganization() {
		return organization;
	}
	public void setOrganization(String organization) {
		this.organization = organization;
	}
	public String getJournalscode() {
		return journalscode;
	}
	public void setJournalscode(String journalscode) {
		this.journalscode = journalscode;
	}
}
