/*
 * Adds nothing to BorderHolder; SAR0100 extends it as its base type.
 */
package com.drarorel.client.bean.sar;

import app.model.BorderHolder;

public class SAR0000 extends BorderHolder {
}
