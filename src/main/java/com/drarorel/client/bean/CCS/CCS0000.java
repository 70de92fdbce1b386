package com.drarorel.client.bean.CCS;

import app.model.BorderHolder;

/**
 * A row of the circles search results; each subclass names its layout with BeanLayout.
 */
public class CCS0000 extends BorderHolder {
}
