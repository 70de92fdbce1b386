/*
 * Empty common base that makes each SCF bean a BorderHolder subtype.
 */
package com.drarorel.client.bean.SCF;

import app.model.BorderHolder;

public class SCF0000 extends BorderHolder {
}
