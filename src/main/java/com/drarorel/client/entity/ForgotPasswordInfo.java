package com.drarorel.client.entity;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

import lombok.Data;

/**
 * A password recovery request: user name, captcha, security question and answer, and the new
 * password, sent as the ForgotPassword JSON.
 */
@Data
public class ForgotPasswordInfo implements Serializable {
	private String userName;
	private String captcha;
	private String question;
	private String answer;
	private String newPassword;

	/**
	 * The fields under the keys the account service reads (as CheckUserStatusInfo sends them).
	 */
	public String getJson() {
		JSONObject obj = new JSONObject();
		try {
			obj.put("UserName", userName == null ? "null" : userName);
			obj.put("Captcha", captcha == null ? "null" : captcha);
			obj.put("Question", question == null ? "null" : question);
			obj.put("Answer", answer == null ? "null" : answer);
			obj.put("NewPassword", newPassword == null ? "null" : newPassword);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return obj.toString();
	}
}
