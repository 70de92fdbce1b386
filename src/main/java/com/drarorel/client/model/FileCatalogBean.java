package com.drarorel.client.model;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * A stored table of contents: the file's code and its catalog text (a row of filecatlog).
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class FileCatalogBean {
	private String code;
	private String catalog;
}
