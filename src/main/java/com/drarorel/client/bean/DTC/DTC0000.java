/*
 * Groups DTC beans under one BorderHolder subtype, adding no state.
 */
package com.drarorel.client.bean.DTC;

import app.model.BorderHolder;

public class DTC0000 extends BorderHolder {
}
