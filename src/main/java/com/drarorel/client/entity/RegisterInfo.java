package com.drarorel.client.entity;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

import lombok.Data;

/**
 * A registration request: user name, password, user type, platform, captcha, device serial and
 * telephone, sent as the registration JSON.
 */
@Data
public class RegisterInfo implements Serializable {
	private String userName;
	private String userPassword;
	private String userType;
	private String platform;
	private String captcha;
	private String deviceSn;
	private String telephone;

	/**
	 * The fields under the keys the account service reads (as CheckUserStatusInfo sends them).
	 */
	public String getJson() {
		JSONObject obj = new JSONObject();
		try {
			obj.put("UserName", userName == null ? "null" : userName);
			obj.put("UserPassword", userPassword == null ? "null" : userPassword);
			obj.put("UserType", userType == null ? "null" : userType);
			obj.put("Platform", platform == null ? "null" : platform);
			obj.put("Captcha", captcha == null ? "null" : captcha);
			obj.put("DeviceSn", deviceSn == null ? "null" : deviceSn);
			obj.put("Telephone", telephone == null ? "null" : telephone);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return obj.toString();
	}
}
