/*
 * A plain Lombok @Data holder; jsonStr is kept as unparsed text.
 */
package com.drarorel.client.entity;

import java.io.Serializable;

import lombok.Data;

/**
 * 已读文章：文献编码和它的详情 JSON
 */
@Data
public class IsReadEdInfo implements Serializable {
	private String code;
	private String jsonStr;
}
