/*
 * A plain data holder for one publication's descriptive fields plus six boolean flags, filled
 * through setters and read through getters. It has no logic beyond toString, which prints every
 * field for logging.
 */
package com.drarorel.client.bean;

/**
 * There is no explicit constructor, so instances start with null strings and every flag false
 * until the setters are called.
 */
public class SubscriptionBean {
	private String code;
	private String name;
	private String publisher;
	/**
	 * The field name publicatontype is spelled the same way in its getter and setter, so any code
	 * that maps this class by property name must use that spelling.
	 */
	private String publicatontype;
	private String period;
	private String place;
	private String language;
	private String latestperiod;
	private String imageurl;
	/**
	 * The six flags core, sci, ei, exclusive, priority and awards are independent, so any
	 * combination can be true at once. An unset flag reads as false, exactly as one set to false
	 * does.
	 */
	private boolean core;
	private boolean sci;
	private boolean ei;
	private boolean exclusive;
	private boolean priority;
	private boolean awards;

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getPublisher() {
		return publisher;
	}

	public void setPublisher(String publisher) {
		this.publisher = publisher;
	}

	public String getPublicatontype() {
		return publicatontype;
	}

	public void setPublicatontype(String publicatontype) {
		this.publicatontype = publicatontype;
	}

	public String getPeriod() {
		return period;
	}

	public void setPeriod(String period) {
		this.period = period;
	}

	public String getPlace() {
		return place;
	}

	public void setPlace(String place) {
		this.place = place;
	}

	public String getLanguage() {
		return language;
	}

	public void setLanguage(String language) {
		this.language = language;
	}

	public String getLatestperiod() {
		return latestperiod;
	}

	public void setLatestperiod(String latestperiod) {
		this.latestperiod = latestperiod;
	}

	public String getImageurl() {
		return imageurl;
	}

	public void setImageurl(String imageurl) {
		this.imageurl = imageurl;
	}

	public boolean isCore() {
		return core;
	}

	public void setCore(boolean core) {
		this.core = core;
	}

	public boolean isSci() {
		return sci;
	}

	public void setSci(boolean sci) {
		this.sci = sci;
	}

	public boolean isEi() {
		return ei;
	}

	public void setEi(boolean ei) {
		this.ei = ei;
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

	public boolean isAwards() {
		return awards;
	}

	public void setAwards(boolean awards) {
		this.awards = awards;
	}

	@Override
	public String toString() {
		return "SubscriptionBean [code=" + code + ", name=" + name
				+ ", publisher=" + publisher + ", publicatontype="
				+ publicatontype + ", period=" + period + ", place=" + place
				+ ", language=" + language + ", latestperiod=" + latestperiod
				+ ", imageurl=" + imageurl + ", core=" + core + ", sci=" + sci
				+ ", ei=" + ei + ", exclusive=" + exclusive + ", priority="
				+ priority + ", awards=" + awards + "]";
	}
}
