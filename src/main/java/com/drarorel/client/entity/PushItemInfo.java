package com.drarorel.client.entity;

import java.io.Serializable;

import lombok.Data;

/**
 * A pushed message: id, title, type, content and links (pdf, image), its date and read state.
 */
@Data
public class PushItemInfo implements Serializable {
	private int sid;
	private String scontent;
	private String title;
	private String time;
	private String msgtype;
	private String code;
	private String msg;
	private String pdf;
	private String image;
	private String date;
	private int isread;
	private String content;
	//列表编辑状态下是否选中
	public boolean isCheck;
}
