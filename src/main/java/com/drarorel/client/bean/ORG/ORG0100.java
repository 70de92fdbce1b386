package com.drarorel.client.bean.ORG;

import annotation.BeanLayout;

/**
 * Operations row at the top of the organisation relations; it carries no data.
 */
@BeanLayout(value = 2131560311)
public class ORG0100 extends ORG0000 {
}
