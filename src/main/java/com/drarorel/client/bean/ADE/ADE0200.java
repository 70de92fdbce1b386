/*
 * Field-less ADE bean distinguished only by its BeanLayout resource ID.
 */
package com.drarorel.client.bean.ADE;

import annotation.BeanLayout;

@BeanLayout(2131559680)
public class ADE0200 extends ADE0000 {
}
