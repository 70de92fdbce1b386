/*
 * Empty common base that makes each RSS bean a BorderHolder subtype.
 */
package com.drarorel.client.bean.RSS;

import app.model.BorderHolder;

public class RSS0000 extends BorderHolder {
}
