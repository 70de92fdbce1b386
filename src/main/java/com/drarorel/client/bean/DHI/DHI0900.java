/*
 * Member-less DHI0000 subtype told apart only by its BeanLayout value.
 */
package com.drarorel.client.bean.DHI;

import annotation.BeanLayout;

@BeanLayout(2131559967)
public class DHI0900 extends DHI0000 {
}
