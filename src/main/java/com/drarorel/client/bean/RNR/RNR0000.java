/*
 * Base for RNR0100 and RNR0200 that holds no state beyond BorderHolder.
 */
package com.drarorel.client.bean.RNR;

import app.model.BorderHolder;

public class RNR0000 extends BorderHolder {

	public RNR0000() {

		super();
	}
}
