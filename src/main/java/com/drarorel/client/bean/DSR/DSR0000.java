/*
 * Empty BorderHolder subclass that DSR0100, DSR0200, DSR1100, DSR2100, DSR8888 and DSR9999 extend.
 */
package com.drarorel.client.bean.DSR;

import app.model.BorderHolder;

public class DSR0000 extends BorderHolder {
}
