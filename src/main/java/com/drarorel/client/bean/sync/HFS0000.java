/*
 * Empty common supertype for the HFS item beans; adds nothing to BorderHolder.
 */
package com.drarorel.client.bean.sync;

import app.model.BorderHolder;

public class HFS0000 extends BorderHolder {
}
