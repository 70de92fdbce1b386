package com.drarorel.client.bean.SCS;

import app.model.BorderHolder;

/**
 * A row of a discussion list; each subclass names its layout with BeanLayout.
 */
public class SCS0000 extends BorderHolder {
}
