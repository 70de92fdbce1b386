/*
 * Empty subclass of BorderHolder, adding no fields or behaviour of its own.
 */
package com.drarorel.client.bean.DCL;

import app.model.BorderHolder;

public class DCL0000 extends BorderHolder {

}
