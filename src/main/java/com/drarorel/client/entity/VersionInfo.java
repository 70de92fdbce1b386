/*
 * Pairs a table name with a version code, update time and summary. The record is filled either by
 * the four-argument constructor or by setters.
 */
package com.drarorel.client.entity;

import java.util.Date;

public class VersionInfo {

	private String tablename;
	private String versioncode;
	/**
	 * Holds the Date reference it was given. Date is mutable, so changing that object later also
	 * changes this record, and the getter hands back the same object.
	 */
	private Date updatetime;
	private String summary;

	public VersionInfo() {
		super();
	}

	public VersionInfo(String tablename, String versioncode, Date updatetime,
			String summary) {
		super();
		this.tablename = tablename;
		this.versioncode = versioncode;
		this.updatetime = updatetime;
		this.summary = summary;
	}

	public String getTablename() {
		return tablename;
	}

	public void setTablename(String tablename) {
		this.tablename = tablename;
	}

	public String getVersioncode() {
		return versioncode;
	}

	public void setVersioncode(String versioncode) {
		this.versioncode = versioncode;
	}

	public Date getUpdatetime() {
		return updatetime;
	}

	public void setUpdatetime(Date updatetime) {
		this.updatetime = updatetime;
	}

	public String getSummary() {
		return summary;
	}

	public void setSummary(String summary) {
		this.summary = summary;
	}

	/**
	 * The update time prints through Date's own toString, and any unset field prints as "null".
	 */
	@Override
	public String toString() {
		return "VersionInfo [tablename=" + tablename + ", versioncode="
				+ versioncode + ", updatetime=" + updatetime + ", summary="
				+ summary + "]";
	}

}
