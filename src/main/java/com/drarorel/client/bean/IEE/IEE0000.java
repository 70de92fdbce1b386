/*
 * Adds no members to BorderHolder; IEE0100 extends it.
 */
package com.drarorel.client.bean.IEE;

import app.model.BorderHolder;

public class IEE0000 extends BorderHolder {

}
