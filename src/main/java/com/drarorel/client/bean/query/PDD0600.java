package com.drarorel.client.bean.query;

import annotation.BeanLayout;

// item layout resource id
@BeanLayout(2131561822)
public class PDD0600 extends PDD0000{}
