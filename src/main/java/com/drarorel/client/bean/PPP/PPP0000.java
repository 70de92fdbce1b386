/*
 * Empty BorderHolder subclass that the PPP list-item beans here extend.
 */
package com.drarorel.client.bean.PPP;

import app.model.BorderHolder;

public class PPP0000 extends BorderHolder {
}
