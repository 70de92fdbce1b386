package com.drarorel.client.bean.SCP;

import app.model.BorderHolder;

/**
 * A row of a circle's post list; each subclass names its layout with BeanLayout.
 */
public class SCP0000 extends BorderHolder {
}
