package com.drarorel.client.entity;

import java.io.Serializable;

import lombok.Data;

/**
 * A mobile paper category: code, name, grade, parent code and the counts of children and
 * records below it.
 */
@Data
public class PhonePaperInfo implements Serializable {
	private String name;
	private String code;
	private int childcount;
	private int childflag;
	private int grade;
	private String parentcode;
	private int recordcount;
}
