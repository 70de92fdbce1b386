/*
 * Envelope for password and account commands, holding a command name and an arbitrary parameter
 * object. The nested Param carries the user fields that PasswordParamsHelper fills in.
 */
package com.drarorel.client.utils.params;

import com.alibaba.fastjson2.annotation.JSONField;

public class PasswordParams {
	/**
	 * The explicit JSON names keep the keys as "Command" and "Parameter", the same as the field
	 * names.
	 */
	@JSONField(name = "Command")
	public String Command;
	@JSONField(name = "Parameter")
	public Object Parameter;

	/**
	 * Each helper overload sets only some of these fields and leaves the rest null; fastjson2
	 * omits null fields by default, so only the fields that were set appear in the output.
	 */
	static class Param {
		public String Account;
		public String VerifyCode;
		public String UserName;
		public String Password;
		public String NewPassword;
		public Integer Type;

		public Param() {
		}

		public Param(String account, String verifyCode, String userName, String password, String newPassword, Integer type) {
			Account = account;
			VerifyCode = verifyCode;
			UserName = userName;
			Password = password;
			NewPassword = newPassword;
			Type = type;
		}
	}
}
