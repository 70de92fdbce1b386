/*
 * Adds nothing to BorderHolder; SKW0100, SKW0200, SKW0300 and SKW0400 all extend it.
 */
package com.drarorel.client.bean.SKW;

import app.model.BorderHolder;

public class SKW0000 extends BorderHolder {
}
