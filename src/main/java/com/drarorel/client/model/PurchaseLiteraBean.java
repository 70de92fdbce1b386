package com.drarorel.client.model;

import java.io.Serializable;

import lombok.Data;

/**
 * A purchased literature item: title, file name, purchase time and product id.
 */
@Data
public class PurchaseLiteraBean implements Serializable {
	private String title;
	private String fileName;
	private String time;
	private String productId;
}
