/*
 * Empty BorderHolder subclass; ADL0100, ADL0200 and ADL0300 extend it as their common base.
 */
package com.drarorel.client.bean.ADL;

import app.model.BorderHolder;

public class ADL0000 extends BorderHolder {
}
