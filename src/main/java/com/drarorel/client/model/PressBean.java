/*
 * Describes a journal or other publication, mostly as string fields, and converts it into the
 * JCD0800 and JCU0100 bean types. toJCD0800 copies the descriptive fields one by one. toJCU0100
 * builds an issue record by splitting LatestPeriod into year, month and day through DateUtils2.
 * equals compares two instances by latest period alone, so two different publications with the
 * same latest period count as equal.
 */
package com.drarorel.client.model;

import com.drarorel.client.bean.JCD.JCD0800;
import com.drarorel.client.bean.JCU.JCU0100;
import app.date.DateUtils2;

import java.io.Serializable;

public class PressBean implements Serializable {
	private String Code;
	private String Name;
	private String Publisher;
	private String Period;
	private String Place;
	private String Language;
	private String Exclusive;
	/*优先数字出版*/
	private String Priority;
	private String Core;
	private String Sci;
	private String CSSci;
	private String Ei;
	private String Awards;
	private String NetFirst;
	private String PublicationType;
	/*最新一期*/
	private String LatestPeriod;
	/**
	 * The only numeric field; neither conversion method copies it.
	 */
	private long   UpdateTime;
	/*新刊*/
	private String IsNew;
	/*推荐*/
	private String IsTop;
	/*等级*/
	private String Grade;
	
	public PressBean() {
		super();
	}

	public PressBean(String code, String name, String publicationType) {
		super();
		Code = code;
		Name = name;
		PublicationType = publicationType;
	}
	
	/**
	 * Takes a PressBean rather than an Object, so it overloads Object.equals and is picked only
	 * when the argument's static type is PressBean. It throws NullPointerException when this
	 * bean's LatestPeriod is null or when the argument itself is null; a null period on the
	 * argument just gives false.
	 */
	public boolean equals(PressBean orginaPressBean){
		String orignaPeriod = orginaPressBean.getLatestPeriod();
		String targetPeriod = this.LatestPeriod;
	
		if (targetPeriod.equals(orignaPeriod))
			return true;
		else
			return false;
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
	 * Copies every field except UpdateTime, IsNew and IsTop, passing each value as is with no
	 * conversion.
	 */
	public JCD0800 toJCD0800() {
		JCD0800 jcdCode = new JCD0800();
		jcdCode.setCode(Code);
		jcdCode.setName(Name);
		jcdCode.setPublisher(Publisher);
		jcdCode.setPeriod(Period);
		jcdCode.setPlace(Place);
		jcdCode.setLanguage(Language);
		jcdCode.setExclusive(Exclusive);
		jcdCode.setPriority(Priority);
		jcdCode.setCore(Core);
		jcdCode.setSci(Sci);
		jcdCode.setCSSci(CSSci);
		jcdCode.setEi(Ei);
		jcdCode.setAwards(Awards);
		jcdCode.setNetFirst(NetFirst);
		jcdCode.setPublicationType(PublicationType);
		jcdCode.setLatestPeriod(LatestPeriod);
		jcdCode.setGrade(Grade);

		return jcdCode;
	}

	public JCU0100 toJCU0100() {
		JCU0100 issue = new JCU0100();

		String year, month, day;
		// This local shadows the field of the same name but holds the same value, read through the
		// getter; year, month and day are all derived from it.
		String LatestPeriod = getLatestPeriod();
		year = DateUtils2.getYear(LatestPeriod);
		month = DateUtils2.getMonth(LatestPeriod);
		day = DateUtils2.getDay(LatestPeriod);

		// Only code, name and publication type come from the publication itself, and the
		// publication type is stored as the issue's type.
		issue.setCode(getCode());
		issue.setName(getName());
		issue.setType(getPublicationType());
		issue.setYear(year);
		issue.setMonth(month);
		issue.setDay(day);

		return issue;
	}
}
