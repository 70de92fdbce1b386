/*
 * Empty BorderHolder subclass; ICI0100 through ICI0400 extend it.
 */
package com.drarorel.client.bean.ici;

import app.model.BorderHolder;

public class ICI0000 extends BorderHolder {
}
