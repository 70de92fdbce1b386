package com.drarorel.client.bean.JIT;

import app.model.BorderHolder;

/**
 * A row of the list of topics the user joined; each subclass names its layout with BeanLayout.
 */
public class JIT0000 extends BorderHolder {
}
