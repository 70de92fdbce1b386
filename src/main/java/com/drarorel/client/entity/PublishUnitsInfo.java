/*
 * Plain serializable data holder; Lombok generates its accessors, equals, hashCode and toString.
 */
package com.drarorel.client.entity;

import java.io.Serializable;

import lombok.Data;

/**
 * 主办单位：编码、名称和级别
 */
@Data
public class PublishUnitsInfo implements Serializable {
	private String code;
	private String name;
	private String grade;
}
