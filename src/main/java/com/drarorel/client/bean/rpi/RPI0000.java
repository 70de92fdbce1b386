/*
 * Empty base type that the RPI beans extend to sit under BorderHolder.
 */
package com.drarorel.client.bean.rpi;

import app.model.BorderHolder;

public class RPI0000 extends BorderHolder {
}
