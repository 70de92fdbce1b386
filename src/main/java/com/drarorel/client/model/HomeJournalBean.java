package com.drarorel.client.model;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * A journal on the home screen: its code, name and latest period (term).
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class HomeJournalBean {
	private String code;
	private String name;
	private String term;
}
