/*
 * Adds nothing to BorderHolder and serves as the base that VFP0200 extends.
 */
package com.drarorel.client.bean.vfp;

import app.model.BorderHolder;

public class VFP0000 extends BorderHolder {

}
