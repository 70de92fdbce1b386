package com.drarorel.client.bean.DEU;

import annotation.BeanLayout;

/**
 * Holds no data; only its type and layout annotation distinguish it.
 */
@BeanLayout(2131562548)
public class DEU0500 extends DEU0000 {
}
