/*
 * Second empty ADI base type, extended by ADI0102 rather than ADI0000.
 */
package com.drarorel.client.bean.ADI;

import app.model.BorderHolder;

public class ADI0002 extends BorderHolder {
}
