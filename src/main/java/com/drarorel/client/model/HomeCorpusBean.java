package com.drarorel.client.model;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * A corpus on the home screen: its code and name.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class HomeCorpusBean {
	private String code;
	private String name;
}
