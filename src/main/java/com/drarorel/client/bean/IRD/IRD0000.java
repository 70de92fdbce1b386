/*
 * Adds no members to BorderHolder; IRD0100 and IRD0200 extend it.
 */
package com.drarorel.client.bean.IRD;

import app.model.BorderHolder;

public class IRD0000 extends BorderHolder {
}
