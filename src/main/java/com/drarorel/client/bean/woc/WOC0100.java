/*
 * Adds no members to WOC0000 and only attaches a BeanLayout value.
 */
package com.drarorel.client.bean.woc;

import annotation.BeanLayout;

@BeanLayout(2131560567)
public final class WOC0100 extends WOC0000 {

}
