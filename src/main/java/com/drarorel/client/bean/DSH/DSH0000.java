/*
 * Empty BorderHolder subclass that the DSH layout beans extend.
 */
package com.drarorel.client.bean.DSH;

import app.model.BorderHolder;

public class DSH0000 extends BorderHolder {
}
