/*
 * Shared base type: every bean here carrying a BeanLayout value extends it, adding nothing to
 * BorderHolder.
 */
package com.drarorel.client.bean.DHI;

import app.model.BorderHolder;

public class DHI0000 extends BorderHolder {
}
