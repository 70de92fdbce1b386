package com.drarorel.client.bean.ADR;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import lombok.Data;

/**
 * A province of the address picker: its code and name.
 */
@Data
public class ProvinceBean implements Serializable {
	private String name;
	private String code;
	/**
	 * Its cities, the next level of the region tree (field "children" of the tree reply).
	 */
	private List<CityBean> children = new ArrayList<>();
}
