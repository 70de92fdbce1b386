/*
 * Common ITN base type extending BorderHolder, adding no fields or behaviour.
 */
package com.drarorel.client.bean.ITN;

import app.model.BorderHolder;

public class ITN0000 extends BorderHolder {
    public ITN0000() {
    }
}
