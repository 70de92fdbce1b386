package com.drarorel.client.model;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * A subject row of the article expo filter: its code, its name and how many articles it holds.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class ArticleExpoFilterBean {
	private String code;
	private String name;
	private int count;
}
