/*
 * Holds one periodical record as twenty flat fields, nineteen strings and one long UpdateTime,
 * filled either through setters or through the all-fields constructor. It extends HFS0000 and
 * carries the item_hfs_1000 layout id through BeanLayout. toPressBean passes a subset of the
 * fields on as a PressBean, and toString prints every field in a fixed order.
 */
package com.drarorel.client.bean.HFS;

import com.drarorel.client.bean.sync.HFS0000;

import com.drarorel.client.R;
import com.drarorel.client.model.PressBean;

import annotation.BeanLayout;

/**
 * HFS中期刊信息表 
 *
 */
@BeanLayout(R.layout.item_hfs_1000)
public class HFS1000 extends HFS0000 {

	/**
	 * These values, including the flag-like ones below, are kept as raw strings; nothing here
	 * parses or validates them, so empty and null values pass through unchanged.
	 */
	private String Code;
	private String Name;
	private String Publisher;
	
	private String Period;
	private String Place;
	private String Language;
	private String Exclusive;
	private String Priority;
	private String Core;
	
	private String Sci;
	private String CSSci;
	private String Ei;
	private String Awards;
	private String NetFirst;

	private String PublicationType;
	private String LatestPeriod;
	private String Grade;
	private String IsNew;
	private String IsTop;

	/**
	 * The only non-string field; it stays 0 when the no-arg constructor is used and nothing sets
	 * it.
	 */
	private long UpdateTime;

	

	/**
	 * Leaves every string null and UpdateTime 0, so setters must fill the fields afterwards.
	 */
	public HFS1000() {
	}

	public String getAwards() {
		return Awards;
	}

	public String getCSSci() {
		return CSSci;
	}

	public String getCode() {
		return Code;
	}

	public String getCore() {
		return Core;
	}

	public String getEi() {
		return Ei;
	}

	public String getExclusive() {
		return Exclusive;
	}

	public String getGrade() {
		return Grade;
	}

	public String getIsNew() {
		return IsNew;
	}

	public String getIsTop() {
		return IsTop;
	}

	public String getLanguage() {
		return Language;
	}

	public String getLatestPeriod() {
		return LatestPeriod;
	}

	public String getName() {
		return Name;
	}

	public String getNetFirst() {
		return NetFirst;
	}

	public String getPeriod() {
		return Period;
	}

	public String getPlace() {
		return Place;
	}

	public String getPriority() {
		return Priority;
	}

	public String getPublicationType() {
		return PublicationType;
	}

	public String getPublisher() {
		return Publisher;
	}

	public String getSci() {
		return Sci;
	}

	public long getUpdateTime() {
		return UpdateTime;
	}
	
	public void setAwards(String awards) {
		Awards = awards;
	}

	public void setCSSci(String cSSci) {
		CSSci = cSSci;
	}

	public void setCode(String code) {
		Code = code;
	}

	public void setCore(String core) {
		Core = core;
	}

	public void setEi(String ei) {
		Ei = ei;
	}

	public void setExclusive(String exclusive) {
		Exclusive = exclusive;
	}

	public void setGrade(String grade) {
		Grade = grade;
	}

	public void setIsNew(String isNew) {
		IsNew = isNew;
	}

	public void setIsTop(String isTop) {
		IsTop = isTop;
	}

	public void setLanguage(String language) {
		Language = language;
	}

	public void setLatestPeriod(String latestPeriod) {
		LatestPeriod = latestPeriod;
	}

	public void setName(String name) {
		Name = name;
	}

	public void setNetFirst(String netFirst) {
		NetFirst = netFirst;
	}

	public void setPeriod(String period) {
		Period = period;
	}

	public void setPlace(String place) {
		Place = place;
	}

	public void setPriority(String priority) {
		Priority = priority;
	}

	public void setPublicationType(String publicationType) {
		PublicationType = publicationType;
	}

	public void setPublisher(String publisher) {
		Publisher = publisher;
	}

	public void setSci(String sci) {
		Sci = sci;
	}

	public void setUpdateTime(long updateTime) {
		UpdateTime = updateTime;
	}


	/**
	 * Copies only six fields: Code, Name, IsNew, IsTop, LatestPeriod and PublicationType.
	 * Publisher, Period, Place, Language, the flag fields, Grade and UpdateTime are not carried
	 * over, so changes to those never reach the PressBean. A new PressBean is built on each call,
	 * and null fields are passed on as null.
	 */
	public PressBean toPressBean() {
		PressBean bean = new PressBean();
		bean.setCode(Code);
		bean.setName(Name);
		bean.setIsNew(IsNew);
		bean.setIsTop(IsTop);
		bean.setLatestPeriod(LatestPeriod);
		bean.setPublicationType(PublicationType);
		return bean;
	}
	
	@Override
	public String toString() {
		// String concatenation turns null fields into the text null, and UpdateTime prints as a
		// plain number.
		return "HFS1000(" + "Code=" + getCode() + ", Name=" + getName()
				+ ", Publisher=" + getPublisher() + ", Period=" + getPeriod()
				+ ", Place=" + getPlace() + ", Language=" + getLanguage()
				+ ", Exclusive=" + getExclusive() + ", Priority=" + getPriority() 
				+ ", Core=" + getCore()+ ", Sci=" + getSci() + ", CSSci=" + getCSSci() 
				+ ", Ei=" + getEi() + ", Awards=" + getAwards() 
				+ ", NetFirst=" + getNetFirst() + ", PublicationType=" + getPublicationType() 
				+ ", LatestPeriod=" + getLatestPeriod() + ", Grade=" + getGrade()
				+ ", IsNew=" + getIsNew() + ", IsTop=" + getIsTop()
				+ ", UpdateTime=" + getUpdateTime() + ")";
	}

	/**
	 * Takes all twenty values in declaration order; because nineteen are Strings, swapping two
	 * neighbouring arguments still compiles but stores them in the wrong fields.
	 */
	public HFS1000(String code, String name, String publisher, String period, String place, String language,
						String exclusive, String priority, String core, String sci, String cSSci, String ei, String awards,
						String netFirst, String publicationType, String latestPeriod, String grade,
						String isNew, String isTop, long updateTime) {
		super();
		Code = code;
		Name = name;
		Publisher = publisher;
		Period = period;
		Place = place;
		Language = language;
		Exclusive = exclusive;
		Priority = priority;
		Core = core;
		Sci = sci;
		CSSci = cSSci;
		Ei = ei;
		Awards = awards;
		NetFirst = netFirst;
		PublicationType = publicationType;
		LatestPeriod = latestPeriod;
		Grade = grade;
		IsNew = isNew;
		IsTop = isTop;
		UpdateTime = updateTime;
	}

}
