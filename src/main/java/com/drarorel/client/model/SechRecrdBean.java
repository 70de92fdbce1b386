/*
 * Serializable record of one search: who ran it, the keyword, and the name and code of the filter
 * it used. The fixed serialVersionUID keeps stored instances readable as long as the field set
 * stays compatible.
 */
package com.drarorel.client.model;

import java.io.Serializable;

public class SechRecrdBean implements Serializable {
	private static final long serialVersionUID = 1L;
	private String username;
	private String keyword;
	private String factrname;
	private String factrcode;
	public String getFactrcode() {
		return factrcode;
	}
	public String getFactrname() {
		return factrname;
	}
	public String getKeyword() {
		return keyword;
	}
	public String getUsername() {
		return username;
	}
	public void setFactrcode(String factrcode) {
		this.factrcode = factrcode;
	}
	public void setFactrname(String factrname) {
		this.factrname = factrname;
	}
	public void setKeyword(String keyword) {
		this.keyword = keyword;
	}
	public void setUsername(String username) {
		this.username = username;
	}

	@Override
	public String toString() {
		return "SechRecrdBean [username=" + username + ", keyword=" + keyword + ", factrname=" + factrname + ", factrcode=" + factrcode + "]";
	}

	/**
	 * Leaves username null; the four-argument form sets it as well.
	 */
	public SechRecrdBean(String keyword, String factrname, String factrcode) {
		super();
		this.keyword = keyword;
		this.factrname = factrname;
		this.factrcode = factrcode;
	}
	public SechRecrdBean(String username, String keyword, String factrname, String factrcode) {
		super();
		this.username = username;
		this.keyword = keyword;
		this.factrname = factrname;
		this.factrcode = factrcode;
	}
	/**
	 * The no-argument form leaves every field null until the setters fill them.
	 */
	public SechRecrdBean() {
		super();
	}

}
