package com.drarorel.client.entity;

import java.io.Serializable;

import lombok.Data;

/**
 * One dated issue of a mobile paper: year, month and day with its code and name.
 */
@Data
public class PhonePaperItemInfo implements Serializable {
	private String year;
	private String month;
	private String day;
	private String code;
	private String name;
}
