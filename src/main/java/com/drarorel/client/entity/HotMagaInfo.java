/*
 * Lombok @Data generates accessors, equality and toString for both fields.
 */
package com.drarorel.client.entity;

import java.io.Serializable;

import lombok.Data;

/**
 * 热门杂志：编码和名称
 */
@Data
public class HotMagaInfo implements Serializable {
	private String code;
	private String name;
}
