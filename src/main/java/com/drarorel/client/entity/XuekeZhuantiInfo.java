package com.drarorel.client.entity;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * A subject of the subject albums: code, name, grade, parent, table name, counts and its child
 * albums.
 */
@Data
public class XuekeZhuantiInfo implements Serializable {
	private String name;
	private int id;
	private int cjfdcount;
	private int grade;
	private int subcount;
	private String code;
	private String parent;
	private List<XuekeZhuantiChildInfo> childs;
	private String tablename;
}
