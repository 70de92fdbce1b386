/*
 * Base of the ADD beans; adds only a fixed toString of "ADD0000()", which the ADD subclasses here
 * inherit.
 */
package com.drarorel.client.bean.ADD;

import app.model.BorderHolder;

public class ADD0000 extends BorderHolder {

    @Override
    public String toString() {
        return "ADD0000()";
    }
}
