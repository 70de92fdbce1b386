/*
 * Empty BorderHolder subtype that serves as the base of the BMF beans.
 */
package com.drarorel.client.bean.bmf;

import app.model.BorderHolder;

public class BMF0000 extends BorderHolder {

}
