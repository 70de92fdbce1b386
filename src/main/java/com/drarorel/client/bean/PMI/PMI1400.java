/*
 * Carries no fields, so Lombok's toString gives just "PMI1400()".
 */
package com.drarorel.client.bean.PMI;

import com.drarorel.client.R;

import annotation.BeanLayout;
import lombok.ToString;

@BeanLayout(R.layout.item_pmi_1400)
@ToString
public class PMI1400 extends PMI0000 {
}
