/*
 * Adds nothing to BorderHolder; only its distinct type sets it apart.
 */
package com.drarorel.client.bean.membership;

import app.model.BorderHolder;

public class ONV0001 extends BorderHolder {
}
