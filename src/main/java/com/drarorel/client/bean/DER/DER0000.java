/*
 * Base type for DER beans such as DER0100, adding nothing to BorderHolder.
 */
package com.drarorel.client.bean.DER;

import app.model.BorderHolder;

public class DER0000 extends BorderHolder {

}
