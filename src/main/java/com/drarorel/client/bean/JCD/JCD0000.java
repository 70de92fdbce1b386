/*
 * Empty base type for the JCD beans, adding nothing to BorderHolder.
 */
package com.drarorel.client.bean.JCD;

import app.model.BorderHolder;

public class JCD0000 extends BorderHolder {
    public JCD0000() {
    }
}
