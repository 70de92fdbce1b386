/*
 * Adds nothing to BorderHolder; ADA0102 extends it to get that base.
 */
package com.drarorel.client.bean.ada;

import app.model.BorderHolder;

public class ADA0002 extends BorderHolder {
}
