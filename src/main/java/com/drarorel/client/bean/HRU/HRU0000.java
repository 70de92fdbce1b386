/*
 * Shared base of the HRU row beans; adds nothing beyond BorderHolder.
 */
package com.drarorel.client.bean.HRU;

import app.model.BorderHolder;

public class HRU0000 extends BorderHolder {
}
