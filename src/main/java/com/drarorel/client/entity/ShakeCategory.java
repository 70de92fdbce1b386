package com.drarorel.client.entity;

import java.io.Serializable;

import lombok.Data;

/**
 * One category of the shake screen's filter, read from ShakeCategory.xml: its code and its name.
 */
@Data
public class ShakeCategory implements Serializable {
	private String code;
	private String name;
}
