/*
 * Field-less ADD bean that adds nothing beyond its BeanLayout resource ID.
 */
package com.drarorel.client.bean.ADD;

import annotation.BeanLayout;

@BeanLayout(2131559677)
public class ADD0700 extends ADD0000 {

}
