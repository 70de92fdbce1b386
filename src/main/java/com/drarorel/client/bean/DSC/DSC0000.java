/*
 * Empty BorderHolder subclass that the discipline entry beans extend as their common supertype.
 */
package com.drarorel.client.bean.DSC;

import app.model.BorderHolder;

public class DSC0000 extends BorderHolder {
}
