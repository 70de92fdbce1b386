package com.drarorel.client.bean.ADR;

import java.io.Serializable;

import lombok.Data;

/**
 * A district of the address picker: its code and name.
 */
@Data
public class DistrictBean implements Serializable {
	private String name;
	private String code;
}
