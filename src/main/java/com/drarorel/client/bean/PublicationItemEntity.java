/*
 * Describes one publication for listing: code, title, publisher, language, type, latest period and
 * image address as text, plus five yes/no flags. It is filled through the no-argument constructor
 * and setters with no validation, so unset text is null and unset flags are false.
 */
package com.drarorel.client.bean;

public class PublicationItemEntity {
	/** 期刊代号*/
	private String code;
	/** 期刊名称*/
	private String title;
	/** 主办单位*/
	private String publisher;
	/** 期刊语种*/
	private String language;
	/** 是否独家*/
	private boolean exclusive;
	/** 是否优先*/
	private boolean priority;
	/** 是否核心*/
	private boolean cscore;
	/** 是否CSSCI*/
	private boolean cssci;
	/** 是否CSEI*/
	private boolean csei;
	
	/**
	 * The field and its accessors keep the spelling publicatontype, so a rename must change the
	 * getter, the setter and every caller together.
	 */
	private String publicatontype;
	
	/**
	 * Held as text, so no ordering or numeric comparison of periods happens here.
	 */
	private String latestperiod;
	/** 图片地址*/
	private String imageUrl;
	
	/**
	 * These accessors come before those of fields declared earlier; the order has no effect on
	 * behaviour.
	 */
	public String getPublicatontype() {
		return publicatontype;
	}
	public void setPublicatontype(String publicatontype) {
		this.publicatontype = publicatontype;
	}
	public String getLatestperiod() {
		return latestperiod;
	}
	public void setLatestperiod(String latestperiod) {
		this.latestperiod = latestperiod;
	}
	public String getCode() {
		return code;
	}
	public void setCode(String code) {
		this.code = code;
	}
	public String getTitle() {
		return title;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	public String getPublisher() {
		return publisher;
	}
	public void setPublisher(String publisher) {
		this.publisher = publisher;
	}
	public String getLanguage() {
		return language;
	}
	public void setLanguage(String language) {
		this.language = language;
	}
	public boolean isExclusive() {
		return exclusive;
	}
	public void setExclusive(boolean exclusive) {
		this.exclusive = exclusive;
	}
	public boolean isPriority() {
		return priority;
	}
	public void setPriority(boolean priority) {
		this.priority = priority;
	}
	public boolean isCscore() {
		return cscore;
	}
	public void setCscore(boolean cscore) {
		this.cscore = cscore;
	}
	public boolean isCssci() {
		return cssci;
	}
	public void setCssci(boolean cssci) {
		this.cssci = cssci;
	}
	public boolean isCsei() {
		return csei;
	}
	public void setCsei(boolean csei) {
		this.csei = csei;
	}
	public String getImageUrl() {
		return imageUrl;
	}
	public void setImageUrl(String imageUrl) {
		this.imageUrl = imageUrl;
	}
	@Override
	public String toString() {
		// Prints all twelve fields, with the flags as true or false.
		return "PublicationItemEntity [code=" + code + ", title=" + title
				+ ", publisher=" + publisher + ", language=" + language
				+ ", exclusive=" + exclusive + ", priority=" + priority
				+ ", cscore=" + cscore + ", cssci=" + cssci + ", csei=" + csei
				+ ", publicatontype=" + publicatontype + ", latestperiod="
				+ latestperiod + ", imageUrl=" + imageUrl + "]";
	}
	
}
