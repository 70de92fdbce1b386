package com.drarorel.client.entity;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * A mobile paper issue: id, code, name, date, cover, guide, image and its frames of news.
 */
@Data
public class PhonePaperXiangqing implements Serializable {
	private int id;
	private String code;
	private String name;
	private String year;
	private String month;
	private String day;
	private String errorcode;
	private String imageurl;
	private String cover;
	private String gurider;
	private List<PhonePaperQianYanNews> newsList;
}
