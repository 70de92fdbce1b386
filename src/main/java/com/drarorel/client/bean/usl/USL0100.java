/*
 * Adds no members to USL0000 and only attaches a BeanLayout value.
 */
package com.drarorel.client.bean.usl;

import annotation.BeanLayout;

@BeanLayout(2131560548)
public final class USL0100 extends USL0000 {

}
