/*
 * Field-less ESC bean whose only content is its BeanLayout annotation value.
 */
package com.drarorel.client.bean.ESC;

import annotation.BeanLayout;

@BeanLayout(2131560011)
public class ESC0100 extends ESC0000 {

}
