/*
 * Describes one magazine issue: code, cover, year, period, type, publisher and place as text, plus
 * six yes/no flags. Values come in through the full constructor, or through the no-argument
 * constructor followed by setters; nothing is checked or derived. Unlike LiteratureInfo or
 * SearchBean, it does not implement Serializable.
 */
package com.drarorel.client.bean;

public class MagazineBaseBean {
	private String code;
	private String cover;
	private String year;
	private String period;
	private String type;
	private String publisher;
	private String place;
	/**
	 * These flags are false when the no-argument constructor is used and no setter is called.
	 */
	private boolean core;
	private boolean sci;
	private boolean ei;
	private boolean exclusive;
	private boolean priority;
	private boolean awards;

	public MagazineBaseBean() {}
	/**
	 * Arguments are positional, and the six booleans come last in the order core, sci, ei,
	 * exclusive, priority, awards. Swapping two of them compiles without warning, so call sites
	 * must keep this order.
	 */
	public MagazineBaseBean(String code, String cover, String year, String period,
			String type, String publisher, String place, boolean core,
			boolean sci, boolean ei, boolean exclusive, boolean priority,
			boolean awards) {
		// An explicit call to Object's constructor, with no effect beyond the implicit one.
		super();
		this.code = code;
		this.cover = cover;
		this.year = year;
		this.period = period;
		this.type = type;
		this.publisher = publisher;
		this.place = place;
		this.core = core;
		this.sci = sci;
		this.ei = ei;
		this.exclusive = exclusive;
		this.priority = priority;
		this.awards = awards;
	}
	public String getCode() {
		return code;
	}
	public void setCode(String code) {
		this.code = code;
	}
	public String getCover() {
		return cover;
	}
	public void setCover(String cover) {
		this.cover = cover;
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
	public String getType() {
		return type;
	}
	public void setType(String type) {
		this.type = type;
	}
	public String getPublisher() {
		return publisher;
	}
	public void setPublisher(String publisher) {
		this.publisher = publisher;
	}
	public String getPlace() {
		return place;
	}
	public void setPlace(String place) {
		this.place = place;
	}
	/**
	 * Boolean accessors use the is prefix, which follows the JavaBeans convention for boolean
	 * properties.
	 */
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
		// Lists every field in declaration order, with booleans printed as true or false.
		return "MagazineBaseBean [code=" + code + ", cover=" + cover + ", year="
				+ year + ", period=" + period + ", type=" + type + ", publisher="
				+ publisher + ", place=" + place + ", core=" + core + ", sci="
				+ sci + ", ei=" + ei + ", exclusive=" + exclusive + ", priority="
				+ priority + ", awards=" + awards + "]";
	}

}
