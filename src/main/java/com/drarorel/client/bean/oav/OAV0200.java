/*
 * Subclass of OAV0000 that adds only a different fixed @BeanLayout number.
 */
package com.drarorel.client.bean.oav;

import annotation.BeanLayout;

@BeanLayout(2131560278)
public final class OAV0200 extends OAV0000 {
}
