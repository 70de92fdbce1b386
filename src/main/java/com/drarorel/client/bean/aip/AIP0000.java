/*
 * Empty subclass of BorderHolder, used as the base class of AIP0200.
 */
package com.drarorel.client.bean.aip;

import app.model.BorderHolder;

public class AIP0000 extends BorderHolder {
}
