/*
 * MAH0000 subtype with no fields, carrying only a @BeanLayout annotation with a numeric value.
 */
package com.drarorel.client.bean.mah;

import annotation.BeanLayout;

@BeanLayout(2131561976)
public final class MAH0100 extends MAH0000 {
}
