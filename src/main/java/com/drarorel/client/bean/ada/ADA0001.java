/*
 * Adds nothing to BorderHolder; ADA0101 extends it to get that base.
 */
package com.drarorel.client.bean.ada;

import app.model.BorderHolder;

public class ADA0001 extends BorderHolder {
}
