package com.drarorel.client.bean.ASN;

import com.drarorel.client.R;

import annotation.BeanLayout;

@BeanLayout(R.layout.asn_info_list_item)
public class ASN0100 extends ASN0000 {

}
