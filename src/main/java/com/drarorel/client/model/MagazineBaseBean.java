/*
 * Holds a journal's basic record: code, type, publisher and place as strings, plus six boolean
 * flags. Each field is set either by the ten-argument constructor or by its own setter, and read
 * through a getter (is-prefixed for the flags). With the no-argument constructor all strings start
 * null and all flags false. toString lists every field in declaration order.
 */
package com.drarorel.client.model;

/**
 * 期刊基本信息实体类
 * 
 *
 */
public class MagazineBaseBean {

	/** 唯一确定期刊 */
	private String code;

	/** 期刊类别 */
	private String type;

	/** 出版社 */
	private String publisher;

	/** 出版地 */
	private String place;

	/** 核心 */
	private boolean core;
	
	/** SCI */
	private boolean sci;
	
	/** EI */
	private boolean ei;
	
	/** 独家 */
	private boolean exclusive;
	
	/** 优先出版 */
	private boolean priority;
	
	/** 优秀期刊 */
	private boolean awards;

	/** 无参构造 */
	public MagazineBaseBean() {
		super();
	}
	
	/**
	 * The six booleans are positional (core, sCI, ei, exclusive, priority, awards), so swapping
	 * two arguments silently swaps the two flags.
	 */
	public MagazineBaseBean(String code, String type, String publisher,String place, boolean core,
			boolean sCI, boolean ei, boolean exclusive, boolean priority,boolean awards) {
		super();
		this.code = code;
		this.type = type;
		this.publisher = publisher;
		this.place = place;
		this.core = core;
		// Parameter sCI has a different name from field sci, so no this qualifier is needed here.
		sci = sCI;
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

	public boolean isCore() {
		return core;
	}

	public void setCore(boolean core) {
		this.core = core;
	}

	/**
	 * The flag getters use the is prefix for boolean properties, following the JavaBean naming
	 * rule.
	 */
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
		return "MagazineBaseBean [code=" + code + ", type=" + type
				+ ", publisher=" + publisher + ", place=" + place + ", core="
				+ core + ", sci=" + sci + ", ei=" + ei + ", exclusive="
				+ exclusive + ", priority=" + priority + ", awards=" + awards
				+ "]";
	}
	
}
