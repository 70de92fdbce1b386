/*
 * Adds no members to BorderHolder; SHC0200 extends it.
 */
package com.drarorel.client.bean.bsd;

import app.model.BorderHolder;

public class SHC0000 extends BorderHolder {
}
