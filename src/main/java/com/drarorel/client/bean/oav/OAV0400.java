/*
 * Subclass of OAV0000 that adds only a different fixed @BeanLayout number.
 */
package com.drarorel.client.bean.oav;

import annotation.BeanLayout;

@BeanLayout(2131560282)
public final class OAV0400 extends OAV0000 {
}
