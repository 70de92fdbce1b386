/*
 * Lombok generates getters, setters, equals, hashCode, toString and both constructors for the two
 * string fields.
 */
package com.drarorel.client.model;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 首页要闻
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class HomeNewsBean {
	private String Code;
	private String Name;

}
