package com.drarorel.client.entity;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * A past issue of a journal: code, name, year, period and its articles.
 */
@Data
public class OldPeriodInfo implements Serializable {
	private String code;
	private String name;
	private String year;
	private String period;
	private List<OldPeriodWenzhangInfo> wenzhanglist;
}
