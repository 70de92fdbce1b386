package com.drarorel.client.model;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * A search field the user can pick (主题, 篇名, 作者 …): its shown name and the code sent with the
 * query.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class FactorBean {
	private String name;
	private String code;
}
