/*
 * Serializes password and account commands. Each overload packs its arguments into a
 * PasswordParams.Param, then passes it to the general overload, which wraps the command name and
 * parameter into JSON.
 */
package com.drarorel.client.utils.params;

import com.alibaba.fastjson2.JSON;

public class PasswordParamsHelper {

	public static String parseParams(String command, String account, String verifyCode, String userName, String password) {
		return parseParams(command, new PasswordParams.Param(account, verifyCode, userName, password, null, null));
	}

	//修改用户密码
	public static String parseParams(String command, String newPassword, String newRePassword, String oldPassword) {
		// Stores newPassword in UserName, newRePassword in Password and oldPassword in
		// NewPassword, and leaves Account, VerifyCode and Type null.
		return parseParams(command, new PasswordParams.Param(null, null, newPassword, newRePassword, oldPassword, null));
	}

	public static String parseParams(String command, String userName, int type) {
		// The int type is autoboxed into the Integer field; the other fields stay null.
		return parseParams(command, new PasswordParams.Param(null, null, userName, null, null, type));
	}

	/**
	 * Takes any parameter object, so callers can send shapes other than Param without going
	 * through the fixed overloads.
	 */
	public static String parseParams(String command, Object params) {
		PasswordParams pp = new PasswordParams();
		pp.Command = command;
		pp.Parameter = params;
		return JSON.toJSONString(pp);
	}
}
