/*
 * Stores eleven string attributes of one entry, with plain getters and setters and a toString
 * listing them all.
 */
package com.drarorel.client.entity;

public class XuekeNewspaperInfo {
	private String pinyin;

	private String sponsors;

	private String periodname;
	/**
	 * lastestyear and lastestperiod are strings, so comparing them as text is lexical: "10" sorts
	 * before "9".
	 */
	private String lastestyear;
	private String lastestperiod;
	private String catelogcode;
	private String cbd;
	/**
	 * key and code are independent fields; nothing ties one to the other.
	 */
	private String key;
	private String code;
	private String name;
	private String yz;

	/**
	 * This is the only constructor and it leaves every field null, so an instance gets its values
	 * only through setters.
	 */
	public XuekeNewspaperInfo() {
		super();
	}

	public String getPinyin() {
		return pinyin;
	}

	public void setPinyin(String pinyin) {
		this.pinyin = pinyin;
	}

	public String getSponsors() {
		return sponsors;
	}

	public void setSponsors(String sponsors) {
		this.sponsors = sponsors;
	}

	public String getPeriodname() {
		return periodname;
	}

	public void setPeriodname(String periodname) {
		this.periodname = periodname;
	}

	public String getLastestyear() {
		return lastestyear;
	}

	public void setLastestyear(String lastestyear) {
		this.lastestyear = lastestyear;
	}

	public String getLastestperiod() {
		return lastestperiod;
	}

	public void setLastestperiod(String lastestperiod) {
		this.lastestperiod = lastestperiod;
	}

	public String getCatelogcode() {
		return catelogcode;
	}

	public void setCatelogcode(String catelogcode) {
		this.catelogcode = catelogcode;
	}

	public String getCbd() {
		return cbd;
	}

	public void setCbd(String cbd) {
		this.cbd = cbd;
	}

	public String getKey() {
		return key;
	}

	public void setKey(String key) {
		this.key = key;
	}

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

	public String getYz() {
		return yz;
	}

	public void setYz(String yz) {
		this.yz = yz;
	}

	/**
	 * Fields are printed in declaration order, from pinyin to yz, and null ones show as "null".
	 */
	@Override
	public String toString() {
		return "XuekeNewspaperInfo [pinyin=" + pinyin + ", sponsors="
				+ sponsors + ", periodname=" + periodname + ", lastestyear="
				+ lastestyear + ", lastestperiod=" + lastestperiod
				+ ", catelogcode=" + catelogcode + ", cbd=" + cbd + ", key="
				+ key + ", code=" + code + ", name=" + name + ", yz=" + yz
				+ "]";
	}

}
