/*
 * Subclass of OAV0000 that adds nothing except its fixed @BeanLayout number.
 */
package com.drarorel.client.bean.oav;

import annotation.BeanLayout;

@BeanLayout(2131560280)
public final class OAV0300 extends OAV0000 {
}
