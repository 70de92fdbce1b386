/*
 * Adds nothing to BorderHolder; both entry beans here extend it as their common base.
 */
package com.drarorel.client.bean.EVH;

import app.model.BorderHolder;

public class EVH0000 extends BorderHolder {

}
