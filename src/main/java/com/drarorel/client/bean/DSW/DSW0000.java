/*
 * Groups DSW beans under one BorderHolder subtype, adding no state.
 */
package com.drarorel.client.bean.DSW;

import app.model.BorderHolder;

public class DSW0000 extends BorderHolder {
}
