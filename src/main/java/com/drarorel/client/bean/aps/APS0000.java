/*
 * Empty base class placing APS beans under BorderHolder, adding no state.
 */
package com.drarorel.client.bean.aps;

import app.model.BorderHolder;

public class APS0000 extends BorderHolder {
}
