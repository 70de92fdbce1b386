package com.drarorel.client.bean.bsm;

import annotation.BeanLayout;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * A recommended book, as the bookstore's book list returns it.
 */
@Data
@EqualsAndHashCode(callSuper = false)
@BeanLayout(2131559822)
public class BSM0600 extends BSM0000 {
	private long id;
	private String title;
	private String publisher;
	private String coverImage;
	private float price;
}
