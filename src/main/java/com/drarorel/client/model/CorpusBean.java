package com.drarorel.client.model;

import java.io.Serializable;

import lombok.Data;

/**
 * A corpus (collection) of articles: code, title, author, unit, cover, counts, memo, category,
 * price and whether the user bought it.
 */
@Data
public class CorpusBean implements Serializable {
	private String author;
	private String title;
	private String workunit;
	private String code;
	private String collectionid;
	private String startcount;
	private String memo;
	private double promotionprice;
	private String cover;
	private String viewcount;
	private String category;
	//是否已购买
	private boolean isbuy;

	public boolean isbuy() {
		return isbuy;
	}
	private double price;
}
