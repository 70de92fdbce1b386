/*
 * ASN0000 bean annotated with layout R.layout.item_asn_0100; adds no fields.
 */
package com.drarorel.client.bean.ASN;

import com.drarorel.client.R;

import annotation.BeanLayout;

@BeanLayout(R.layout.item_asn_0100)
public class ASN0100 extends ASN0000 {

}
