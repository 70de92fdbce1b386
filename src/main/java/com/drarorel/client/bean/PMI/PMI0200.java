/*
 * Carries no fields, so Lombok's toString gives just "PMI0200()".
 */
package com.drarorel.client.bean.PMI;

import com.drarorel.client.R;

import annotation.BeanLayout;
import lombok.ToString;

@BeanLayout(R.layout.item_pmi_0200)
@ToString
public class PMI0200 extends PMI0000 {

}
