/*
 * Empty common superclass for the EHS beans, adding nothing to BorderHolder.
 */
package com.drarorel.client.bean.EHS;

import app.model.BorderHolder;

public class EHS0000 extends BorderHolder {
}
