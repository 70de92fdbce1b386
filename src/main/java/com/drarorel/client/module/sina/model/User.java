package com.drarorel.client.module.sina.model;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONObject;

/**
 * A Weibo user as the users/show answer gives it: id as text, screen name and large avatar.
 */
public class User {

	public String idstr;
	public String name;
	public String avatar_hd;

	/**
	 * Reads a user from its JSON text; null when the text is not a JSON object.
	 */
	public static User parse(String json) {
		JSONObject object;
		try {
			object = JSON.parseObject(json);
		} catch (Exception e) {
			return null;
		}
		if (object == null) {
			return null;
		}
		User user = new User();
		user.idstr = object.getString("idstr");
		user.name = object.getString("name");
		user.avatar_hd = object.getString("avatar_hd");
		return user;
	}
}
