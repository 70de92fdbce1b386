package com.drarorel.client.entity;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

import lombok.Data;

/**
 * A login request: user name, password, user type and platform, sent as the UserInfo JSON.
 */
@Data
public class LoginInfo implements Serializable {
	private String userName;
	private String userPassword;
	private String userType;
	private String platform;

	/**
	 * The fields under the keys the login service reads (as CheckUserStatusInfo sends them).
	 */
	public String getJson() {
		JSONObject obj = new JSONObject();
		try {
			obj.put("UserName", userName == null ? "null" : userName);
			obj.put("UserPassword", userPassword == null ? "null" : userPassword);
			obj.put("UserType", userType == null ? "null" : userType);
			obj.put("Platform", platform == null ? "null" : platform);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return obj.toString();
	}
}
