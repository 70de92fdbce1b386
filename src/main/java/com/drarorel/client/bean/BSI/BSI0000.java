/*
 * Declares no members; BSI0100 and BSI0200 extend it to share BorderHolder as their base.
 */
package com.drarorel.client.bean.BSI;

import app.model.BorderHolder;

public class BSI0000 extends BorderHolder {
}
