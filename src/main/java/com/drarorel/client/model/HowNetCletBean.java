package com.drarorel.client.model;

import java.io.Serializable;

import lombok.Data;

/**
 * A saved (collected) item of the user: file name, title, source database type and the time it
 * was added.
 */
@Data
public class HowNetCletBean implements Serializable {
	private String username;
	private String filename;
	private String title;
	private String databasetype;
	private String jointime;
}
