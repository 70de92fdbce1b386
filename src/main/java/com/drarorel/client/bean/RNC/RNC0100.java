/*
 * Adds nothing to RNC0000 except its own BeanLayout annotation value.
 */
package com.drarorel.client.bean.RNC;

import annotation.BeanLayout;

@BeanLayout(2131560419)
public class RNC0100 extends RNC0000 {
}
