/*
 * Empty base type that RCA0100 extends to sit under BorderHolder.
 */
package com.drarorel.client.bean.rca;

import app.model.BorderHolder;

public class RCA0000 extends BorderHolder {
}
