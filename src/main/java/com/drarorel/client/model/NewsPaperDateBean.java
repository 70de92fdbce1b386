package com.drarorel.client.model;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * The months of one year in which a newspaper has issues.
 */
@Data
public class NewsPaperDateBean implements Serializable {
	private String year;
	private List<String> months;

	public NewsPaperDateBean() {
	}

	public NewsPaperDateBean(String year, List<String> months) {
		this.year = year;
		this.months = months;
	}
}
