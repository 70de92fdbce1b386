/*
 * Empty BorderHolder subclass that serves as the common base for the MSG beans.
 */
package com.drarorel.client.bean.MSG;

import app.model.BorderHolder;

@SuppressWarnings("unused")
public class MSG0000 extends BorderHolder {

}
