/*
 * Common base for the NDL beans; it adds no state to BorderHolder.
 */
package com.drarorel.client.bean.NDL;

import app.model.BorderHolder;

public class NDL0000 extends BorderHolder {
    public NDL0000() {

    }

}
