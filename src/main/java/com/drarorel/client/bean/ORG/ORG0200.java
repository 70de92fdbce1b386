package com.drarorel.client.bean.ORG;

import annotation.BeanLayout;

/**
 * Row shown when no parent organisation is linked; it carries no data.
 */
@BeanLayout(value = 2131560312)
public class ORG0200 extends ORG0000 {
}
