/*
 * Base BorderHolder subtype for DTC0104, adding no state of its own.
 */
package com.drarorel.client.bean.DTC;

import app.model.BorderHolder;

public class DTC0004 extends BorderHolder {
}
