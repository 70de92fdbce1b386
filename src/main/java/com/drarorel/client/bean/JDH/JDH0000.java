/*
 * Empty BorderHolder subclass that each JDH bean here extends.
 */
package com.drarorel.client.bean.JDH;

import app.model.BorderHolder;

public class JDH0000 extends BorderHolder {

}
