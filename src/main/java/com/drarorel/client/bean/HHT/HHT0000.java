/*
 * Empty BorderHolder subclass that gives this package's beans a common base type.
 */
package com.drarorel.client.bean.HHT;

import app.model.BorderHolder;

public class HHT0000 extends BorderHolder {
}
