/*
 * Adds nothing to BorderHolder; the other bean classes in this package extend it.
 */
package com.drarorel.client.bean.bsd;

import app.model.BorderHolder;

public class BSD0000 extends BorderHolder {
}
