/*
 * Declares no members; it only names a BorderHolder subtype for this package.
 */
package com.drarorel.client.bean.BSH;

import app.model.BorderHolder;

public class BSH0000 extends BorderHolder {
}
