package com.drarorel.client.bean;

import java.io.Serializable;

import lombok.Data;

/**
 * A downloaded book: code, name and local path, with its download id, progress, size and time.
 */
@Data
public class BookBean implements Serializable {
	private String path;
	private String code;
	private String name;
	private long downId;
	private int progress;
	private long size;
	private long time;
}
