/*
 * Bean with no fields of its own, tagged with a fixed @BeanLayout number.
 */
package com.drarorel.client.bean.mvh;

import annotation.BeanLayout;

@BeanLayout(2131561970)
public final class MVH0100 extends MVH0000 {
}
