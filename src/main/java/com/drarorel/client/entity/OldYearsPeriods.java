package com.drarorel.client.entity;

import java.io.Serializable;

import lombok.Data;

/**
 * A year of a journal's past issues: name, code, year and its latest period.
 */
@Data
public class OldYearsPeriods implements Serializable {
	private String name;
	private String code;
	private String period;
	private int year;
}
