/*
 * Empty common superclass for the ESC beans, adding nothing to BorderHolder.
 */
package com.drarorel.client.bean.ESC;

import app.model.BorderHolder;

public class ESC0000 extends BorderHolder {
}
