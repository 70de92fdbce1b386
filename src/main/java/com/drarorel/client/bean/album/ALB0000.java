/*
 * Empty base class for the album beans; it adds nothing to BorderHolder.
 */
package com.drarorel.client.bean.album;

import app.model.BorderHolder;

public class ALB0000 extends BorderHolder {

}
