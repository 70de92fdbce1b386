/*
 * Empty base type that RKL0100 extends to sit under BorderHolder.
 */
package com.drarorel.client.bean.rkl;

import app.model.BorderHolder;

public class RKL0000 extends BorderHolder {
}
