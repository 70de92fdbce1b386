/*
 * Empty BorderHolder subclass that several list-item beans in this package extend.
 */
package com.drarorel.client.bean.PPB;

import app.model.BorderHolder;

public class PPB0000 extends BorderHolder {

}
