/*
 * Empty shared base for the ARC beans, adding nothing to BorderHolder.
 */
package com.drarorel.client.bean.ARC;

import app.model.BorderHolder;

public class ARC0000 extends BorderHolder {

}
