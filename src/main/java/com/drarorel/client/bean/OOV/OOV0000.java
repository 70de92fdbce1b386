/*
 * Empty subclass of BorderHolder that OOV0100 uses as its base.
 */
package com.drarorel.client.bean.OOV;

import app.model.BorderHolder;

public class OOV0000 extends BorderHolder {
}
