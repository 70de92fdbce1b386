/*
 * One Lombok @Data holder serves both shapes, so fields of the shape not in use stay null or zero.
 */
package com.drarorel.client.entity;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * 大众杂志：本地库里的一个分类条目（编号、编码、名称、级别、上级），或服务器返回的一页杂志列表（总页数和列表）。
 */
@Data
public class MagaInfo implements Serializable {
	private int id;
	private String code;
	private String name;
	private int grade;
	private String parent;
	private String totalpage;
	private List<LastLevelMaga> lastlevellist;
}
