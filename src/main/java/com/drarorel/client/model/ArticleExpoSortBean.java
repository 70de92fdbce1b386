package com.drarorel.client.model;

import java.io.Serializable;

import lombok.Data;

/**
 * A sort (column) of the article expo list: its code and name.
 */
@Data
public class ArticleExpoSortBean implements Serializable {
	private String code;
	private String name;
}
