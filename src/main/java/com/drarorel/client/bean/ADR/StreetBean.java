package com.drarorel.client.bean.ADR;

import java.io.Serializable;

import lombok.Data;

/**
 * A street of the address picker: its code and name.
 */
@Data
public class StreetBean implements Serializable {
	private String name;
	private String code;
}
