package com.drarorel.client.bean.WSC;

import annotation.BeanLayout;

/**
 * Footer row of the keyword suggestions that opens the dictionary home; it carries no data.
 */
@BeanLayout(2131560580)
public class WSC0400 extends WSC0000 {
}
