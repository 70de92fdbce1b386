/*
 * Empty subclass of BorderHolder that adds no members; MAO0100 and MAO0200 both extend it.
 */
package com.drarorel.client.bean.MAO;

import app.model.BorderHolder;

public class MAO0000 extends BorderHolder {
}
