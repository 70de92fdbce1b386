package com.drarorel.client.bean.OFA;

import annotation.BeanLayout;

/**
 * The bar chart row of an organisation chart list; it carries no data of its own, the chart reads
 * the adapter's data.
 */
@BeanLayout(2131560284)
public class OFA0300 extends OFA0000 {
}
