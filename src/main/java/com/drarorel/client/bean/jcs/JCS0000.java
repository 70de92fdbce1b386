/*
 * Empty BorderHolder subclass that JCS0100 and JCS0200 both extend.
 */
package com.drarorel.client.bean.jcs;

import app.model.BorderHolder;

public class JCS0000 extends BorderHolder {
}
