/*
 * Common base type for the MVH beans; it adds nothing to BorderHolder.
 */
package com.drarorel.client.bean.mvh;

import app.model.BorderHolder;

public class MVH0000 extends BorderHolder {
}
