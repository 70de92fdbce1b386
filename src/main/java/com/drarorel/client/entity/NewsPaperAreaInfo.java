/*
 * Lombok @Data gives accessors and equality; unset int fields such as recordcount default to zero.
 */
package com.drarorel.client.entity;

import java.io.Serializable;

import lombok.Data;

/**
 * 报纸地区：编号、编码、名称和报纸数
 */
@Data
public class NewsPaperAreaInfo implements Serializable {
	private int id;
	private String code;
	private String name;
	private int recordcount;
}
