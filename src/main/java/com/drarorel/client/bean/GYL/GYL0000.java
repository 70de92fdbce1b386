/*
 * Declares no members; it only gives GYL beans a BorderHolder supertype.
 */
package com.drarorel.client.bean.GYL;

import app.model.BorderHolder;

public class GYL0000 extends BorderHolder {
}
