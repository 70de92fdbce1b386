/*
 * Empty base class for the literature beans; it adds nothing to BorderHolder.
 */
package com.drarorel.client.bean.literature;

import app.model.BorderHolder;

public class AOD0000 extends BorderHolder {

}
