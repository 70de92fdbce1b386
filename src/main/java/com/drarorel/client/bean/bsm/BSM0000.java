package com.drarorel.client.bean.bsm;

import app.model.BorderHolder;

/**
 * Base of the rows of the bookstore's "mine" page (SectionAdapter); each subclass names its row
 * layout with BeanLayout.
 */
public class BSM0000 extends BorderHolder {
}
