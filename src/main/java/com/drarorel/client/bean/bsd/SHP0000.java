/*
 * Adds no members to BorderHolder; SHP0100, SHP0101, SHP0200 and SHP0300 extend it.
 */
package com.drarorel.client.bean.bsd;

import app.model.BorderHolder;

public class SHP0000 extends BorderHolder {
}
