/*
 * Empty base type extending BorderHolder; CPA0100 builds on it.
 */
package com.drarorel.client.bean.cpa;

import app.model.BorderHolder;

public class CPA0000 extends BorderHolder {
}
