/*
 * Empty BorderHolder subclass that adds no fields or behavior of its own.
 */
package com.drarorel.client.bean.PDU;

import app.model.BorderHolder;

public class PDU0000 extends BorderHolder {
}
