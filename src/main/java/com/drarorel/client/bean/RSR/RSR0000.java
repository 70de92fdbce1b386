/*
 * Empty common base that the RSR beans extend; adds nothing to BorderHolder.
 */
package com.drarorel.client.bean.RSR;

import app.model.BorderHolder;

public class RSR0000 extends BorderHolder {
    public RSR0000() {
    }
}
