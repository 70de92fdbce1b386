/*
 * Empty BorderHolder subclass that the MSH beans extend.
 */
package com.drarorel.client.bean.MSH;

import app.model.BorderHolder;

@SuppressWarnings("unused")
public class MSH0000 extends BorderHolder {
}
