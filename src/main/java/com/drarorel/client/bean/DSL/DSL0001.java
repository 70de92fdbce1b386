/*
 * Empty subclass of BorderHolder that serves as the base for DSL0101.
 */
package com.drarorel.client.bean.DSL;

import app.model.BorderHolder;

public class DSL0001 extends BorderHolder {
}
