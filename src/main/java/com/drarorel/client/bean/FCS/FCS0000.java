package com.drarorel.client.bean.FCS;

import app.model.BorderHolder;

/**
 * A row of the circle search results; each subclass names its layout with BeanLayout.
 */
public class FCS0000 extends BorderHolder {
}
