/*
 * Empty BorderHolder subtype that serves as the base of the BII beans.
 */
package com.drarorel.client.bean.bii;

import app.model.BorderHolder;

public class BII0000 extends BorderHolder {
}
