/*
 * Empty subclass of BorderHolder that OPV0300 and OPV0400 extend.
 */
package com.drarorel.client.bean.OPV;

import app.model.BorderHolder;

public class OPV0000 extends BorderHolder {
}
