/*
 * Field-less ADD bean that carries only its BeanLayout resource ID.
 */
package com.drarorel.client.bean.ADD;

import annotation.BeanLayout;

@BeanLayout(2131559674)
public class ADD0400 extends ADD0000 {

}
