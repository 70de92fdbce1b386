/*
 * Empty subclass of BorderHolder that adds no state or behavior of its own.
 */
package com.drarorel.client.bean.tse;

import app.model.BorderHolder;

public class TSE0000 extends BorderHolder {
}
