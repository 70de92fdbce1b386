/*
 * Empty base class placing ASC beans under BorderHolder, adding no state.
 */
package com.drarorel.client.bean.asc;

import app.model.BorderHolder;

public class ASC0000 extends BorderHolder {
}
