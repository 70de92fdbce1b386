package com.drarorel.client.model;

import java.io.Serializable;

import lombok.Data;

/**
 * A login through another platform (qq, sina, weixin): the action asked of the server, the\n * platform name, the user's id there and the profile it gave.
 */
@Data
public class ThirdLoginBean implements Serializable {
	private String action;
	private String thirdName;
	private String thirdOpenID;
	private String unionId;
	private String icon;
	private String nickName;
	private String userName;
	private String client;
	private String password;
	private String identifier;
	private String openid;
	private String uid;
	private String yanzhengma;

	public ThirdLoginBean() {
	}

	public ThirdLoginBean(String action, String thirdName, String thirdOpenID) {
		this.action = action;
		this.thirdName = thirdName;
		this.thirdOpenID = thirdOpenID;
	}

	public ThirdLoginBean(String action, String thirdName, String thirdOpenID, String unionId, String icon, String nickName) {
		this.action = action;
		this.thirdName = thirdName;
		this.thirdOpenID = thirdOpenID;
		this.unionId = unionId;
		this.icon = icon;
		this.nickName = nickName;
	}

	/**
	 * A login with the user id that another platform gave, sent from this client.
	 */
	public ThirdLoginBean(String action, String userName, String uid, String thirdName, String password, String client, String identifier, String yanzhengma) {
		this.action = action;
		this.userName = userName;
		this.uid = uid;
		this.thirdName = thirdName;
		this.password = password;
		this.client = client;
		this.identifier = identifier;
		this.yanzhengma = yanzhengma;
	}
}
