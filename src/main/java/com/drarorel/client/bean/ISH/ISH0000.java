/*
 * Common ISH base type extending BorderHolder, adding no fields or behaviour.
 */
package com.drarorel.client.bean.ISH;

import app.model.BorderHolder;

public class ISH0000 extends BorderHolder {
    public ISH0000() {
    }
}
