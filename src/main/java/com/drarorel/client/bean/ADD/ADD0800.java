/*
 * Empty ADD bean; only its BeanLayout resource ID sets it apart.
 */
package com.drarorel.client.bean.ADD;

import annotation.BeanLayout;

@BeanLayout(2131559678)
public class ADD0800 extends ADD0000 {
}
