package com.drarorel.client.entity;

import java.io.Serializable;

import lombok.Data;

/**
 * A subject album below a subject: code, name, grade, parent, the database table it opens and
 * its counts; ischoice marks those added to the user's own list.
 */
@Data
public class XuekeZhuantiChildInfo implements Serializable {
	private String code;
	private String name;
	//1 表示已添加到我的应用
	public int ischoice;
	private int grade;
	private String parent;
	private String tablename;
	private int cjfdcount;
	private int subcount;
	private int id;
}
