/*
 * Empty BorderHolder subclass that MAH0100, MAH0300, MAH0400, MAH0500, MAH0600 and MAH0700 extend.
 */
package com.drarorel.client.bean.mah;

import app.model.BorderHolder;

public class MAH0000 extends BorderHolder {
}
