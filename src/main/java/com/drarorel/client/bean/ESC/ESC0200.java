/*
 * Field-less ESC bean, told apart from its siblings only by its BeanLayout value.
 */
package com.drarorel.client.bean.ESC;

import annotation.BeanLayout;

@BeanLayout(2131560012)
public class ESC0200 extends ESC0000 {
}
