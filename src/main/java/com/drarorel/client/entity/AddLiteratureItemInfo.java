package com.drarorel.client.entity;

import java.io.Serializable;

import lombok.Data;

/**
 * One subject sent to the server when a literature subject is added or removed: its code, name,
 * sid, database (table name) and the action ("d" removes it).
 */
@Data
public class AddLiteratureItemInfo implements Serializable {
	private String code;
	private String name;
	private String sid;
	private String database;
	private String action;
}
