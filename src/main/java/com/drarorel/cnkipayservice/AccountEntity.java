/*
 * Serializable holder of an account's uid, user name and password. The no-argument constructor
 * leaves each of them as an empty string, while the three-argument constructor and the setters
 * store their arguments as given, null included.
 */
package com.drarorel.cnkipayservice;

import java.io.Serializable;

public class AccountEntity implements Serializable{
	/**
	 * 描述: 充值/支付账户 (uid, user name and password of the logged-in user)
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * Empty defaults mean the getters of a no-argument instance return empty strings rather than
	 * null.
	 */
	private String UUID="";
	private String UserName="";
	private String UserPassword="";

	public AccountEntity() {
	}

	public AccountEntity(String uuid, String userName, String userPassword) {
		this.UUID = uuid;
		this.UserName = userName;
		this.UserPassword = userPassword;
	}

	public String getUUID() {
		return UUID;
	}

	public void setUUID(String uuid) {
		UUID = uuid;
	}

	public String getUserName() {
		return UserName;
	}

	public void setUserName(String userName) {
		UserName = userName;
	}

	public String getUserPassword() {
		return UserPassword;
	}

	public void setUserPassword(String userPassword) {
		UserPassword = userPassword;
	}
}
