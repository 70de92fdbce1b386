/*
 * Records one search by a user: the user name, the keyword, and the name and code of the chosen
 * category. All four are plain strings set through the constructor or through setters.
 */
package com.drarorel.client.bean;

import java.io.Serializable;

public class SechRecrdBean implements Serializable{
	private static final long serialVersionUID = 1L;
	private String username;        //用户名
	private String keyword;         //关键词
	private String factrname;       //分类名称
	private String factrcode;       //分类编码

	public SechRecrdBean() {}

	/**
	 * Argument order is username, keyword, factrname, factrcode. All are strings, so swapping two
	 * of them compiles unnoticed.
	 */
	public SechRecrdBean(String username, String keyword, String factrname,
			String factrcode) {
		super();
		this.username = username;
		this.keyword = keyword;
		this.factrname = factrname;
		this.factrcode = factrcode;
	}

	public String getUsername() {
		return username;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public String getKeyword() {
		return keyword;
	}

	public void setKeyword(String keyword) {
		this.keyword = keyword;
	}

	public String getFactrname() {
		return factrname;
	}

	public void setFactrname(String factrname) {
		this.factrname = factrname;
	}

	public String getFactrcode() {
		return factrcode;
	}

	public void setFactrcode(String factrcode) {
		this.factrcode = factrcode;
	}

	@Override
	public String toString() {
		// Prints all four fields, including username.
		return "SechRecrdBean [username=" + username + ", keyword=" + keyword
				+ ", factrname=" + factrname + ", factrcode=" + factrcode + "]";
	}

}
