/*
 * Marker bean of the DEU family that only carries its BeanLayout id.
 */
package com.drarorel.client.bean.DEU;

import annotation.BeanLayout;

@BeanLayout(2131562544)
public class DEU0100 extends DEU0000 {

}
