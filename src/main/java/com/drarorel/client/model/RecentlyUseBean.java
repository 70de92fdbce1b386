/*
 * Serializable pair of a username and a string holding that user's recently used organization
 * entries.
 */
package com.drarorel.client.model;

import java.io.Serializable;

public class RecentlyUseBean  implements Serializable{

private static final long serialVersionUID = 1L;

//记录用户名
	private String username;
	
//记录用户最近几个Recently Use 的机构信息
	private String recentlyUseName;

	public String getRecentlyUseName() {
		return recentlyUseName;
	}

	public String getUsername() {
		return username;
	}

	public void setRecentlyUseName(String recentlyUseName) {
		this.recentlyUseName = recentlyUseName;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	/**
	 * Leaves username null, so the record belongs to no user until setUsername is called.
	 */
	public RecentlyUseBean(String recentlyUseName) {
		super();
		this.recentlyUseName = recentlyUseName;
	}

	public RecentlyUseBean(String username, String recentlyUseName) {
		super();
		this.username = username;
		this.recentlyUseName = recentlyUseName;
	}

	public RecentlyUseBean() {
	}

}
