/*
 * Empty base class placing ARM beans under BorderHolder, adding no state.
 */
package com.drarorel.client.bean.arm;

import app.model.BorderHolder;

public class ARM0000 extends BorderHolder {
}
