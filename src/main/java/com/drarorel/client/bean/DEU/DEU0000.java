/*
 * Base type for DEU beans such as DEU0300, adding nothing to BorderHolder.
 */
package com.drarorel.client.bean.DEU;

import app.model.BorderHolder;

public class DEU0000 extends BorderHolder {

}
