/*
 * Empty BorderHolder subclass that STA0100 and STA0200 extend as their shared base.
 */
package com.drarorel.client.bean.sta;

import app.model.BorderHolder;

public class STA0000 extends BorderHolder {
}
