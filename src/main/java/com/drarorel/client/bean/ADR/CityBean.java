package com.drarorel.client.bean.ADR;

import java.io.Serializable;

import lombok.Data;

/**
 * A city of the address picker: its code and name.
 */
@Data
public class CityBean implements Serializable {
	private String name;
	private String code;
}
