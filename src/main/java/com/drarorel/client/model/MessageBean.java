package com.drarorel.client.model;

import java.io.Serializable;

import lombok.Data;

/**
 * A subscription message: the issue (code, type, year, period, day) that is new, the article
 * title, cover, and its new/read state.
 */
@Data
public class MessageBean implements Serializable {
	private String title;
	private String year;
	private String period;
	private String type;
	private long modifytime;
	private String day;
	private String code;
	private String articletitle;
	private String username;
	private String coverurl;
	private String isnew;
	private String isread;
}
