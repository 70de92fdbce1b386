package com.drarorel.client.entity;

import java.io.Serializable;

import lombok.Data;

/**
 * A launcher entry of the home screen: one row of the launcher table. tablename and zhtablename
 * name the database the entry opens, in code and in Chinese.
 */
@Data
public class LauncherInfo implements Serializable {
	private int id;
	private String code;
	private String name;
	private String tablename;
	private String zhtablename;
	private String username;
	private String url;
	private String type;
	private String condition;
	private String grade;

	public LauncherInfo() {
	}

	/**
	 * A home-screen cell that opens no database but stands for an action, known by its name
	 * ("shaking", "AddSubscription").
	 */
	public LauncherInfo(String name) {
		this.name = name;
	}
}
