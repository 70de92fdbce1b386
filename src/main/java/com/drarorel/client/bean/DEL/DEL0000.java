/*
 * Base type for DEL beans such as DEL0100, adding nothing to BorderHolder.
 */
package com.drarorel.client.bean.DEL;

import app.model.BorderHolder;

public class DEL0000 extends BorderHolder {

}
