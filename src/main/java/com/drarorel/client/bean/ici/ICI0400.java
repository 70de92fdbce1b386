/*
 * Empty ICI0000 subclass set apart only by its BeanLayout value.
 */
package com.drarorel.client.bean.ici;

import annotation.BeanLayout;

@BeanLayout(2131560119)
public final class ICI0400 extends ICI0000 {

}
