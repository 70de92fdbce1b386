/*
 * Lombok generates the accessors; equality compares only the title, ignoring any BorderHolder
 * state.
 */
package com.drarorel.client.bean.bsm;

import annotation.BeanLayout;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * The section title row.
 */
@Data
@EqualsAndHashCode(callSuper = false)
@BeanLayout(2131559834)
public class BSM0500 extends BSM0000 {
	private String title;
}
