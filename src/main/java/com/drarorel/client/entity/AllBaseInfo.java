/*
 * Holds one publication's base record as strings: error code and message, code, latest year and
 * issue, publication name, sponsors, publishing unit, governing unit, file name and organizers.
 * Setters and getters store and return values unchanged, and toString lists every field on one
 * line. The class implements Serializable but declares no serialVersionUID. The JVM therefore
 * derives one from the class's structure, and adding or removing members changes it.
 */
package com.drarorel.client.entity;

import java.io.Serializable;

/**
 * 所有字段的基本信息实体类
 * 
 *
 */
public class AllBaseInfo implements Serializable {

	/** 错误码 ,若此像信息有相关内容，则为null或者空否则为1**/
	private String errorcode;

	/** 错误信息 **/
	private String errormsg;

	/** 刊号 **/
	private String code;

	/** 最新年**/
	private String lastestyear;

	/** 最新期**/
	private String lastestperiod;

	/** 出版物名称**/
	private String periodname;

	/** 主办单位**/
	private String sponsors;

	/** 出版单位**/
	private String cbd;

	/** 主管单位**/
	private String governing;

	/** 文件名**/
	private String name;

	/** 组织结构**/
	private String orgaziers;

	

	/**
	 * Per the field note, null or empty means this record has content and "1" means it has none,
	 * so check this value before reading the other fields.
	 */
	public String getErrorcode() {
		return errorcode;
	}

	public void setErrorcode(String errorcode) {
		this.errorcode = errorcode;
	}

	public String getErrormsg() {
		return errormsg;
	}

	public void setErrormsg(String errormsg) {
		this.errormsg = errormsg;
	}

	/**
	 * Returns the publication code number from the field note, which is kept separate from name,
	 * the file name.
	 */
	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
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

	public String getPeriodname() {
		return periodname;
	}

	public void setPeriodname(String periodname) {
		this.periodname = periodname;
	}

	public String getSponsors() {
		return sponsors;
	}

	public void setSponsors(String sponsors) {
		this.sponsors = sponsors;
	}

	public String getCbd() {
		return cbd;
	}

	public void setCbd(String cbd) {
		this.cbd = cbd;
	}

	public String getGoverning() {
		return governing;
	}

	public void setGoverning(String governing) {
		this.governing = governing;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getOrgaziers() {
		return orgaziers;
	}

	public void setOrgaziers(String orgaziers) {
		this.orgaziers = orgaziers;
	}

	@Override
	public String toString() {
		// Concatenates the fields, printing unset ones as "null"; name is printed right after
		// code, not in declaration order.
		return "AllBaseInfo [errorcode=" + errorcode + ", errormsg="
				+ errormsg + ", code=" + code + ", name=" + name
				+ ", lastestyear=" + lastestyear + ", lastestperiod="
				+ lastestperiod + ", periodname=" + periodname + ", sponsors="
				+ sponsors + ", cbd=" + cbd + ", governing=" + governing
				+ ", orgaziers=" + orgaziers + "]";
	}

}
