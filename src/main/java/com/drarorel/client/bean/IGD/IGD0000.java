/*
 * Adds no members to BorderHolder; it is an empty named subtype.
 */
package com.drarorel.client.bean.IGD;

import app.model.BorderHolder;

public class IGD0000 extends BorderHolder {

}
