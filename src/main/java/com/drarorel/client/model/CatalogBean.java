package com.drarorel.client.model;

import java.io.Serializable;

import lombok.Data;

/**
 * Identifies one issue of a subscribed publication: its code and name, its type (the subscribe
 * tag) and the year, month (period) and day of the issue.
 */
@Data
public class CatalogBean implements Serializable {
	private String code;
	private String name;
	private String type;
	private String year;
	//期，报纸为月
	private String month;
	private String day;
}
