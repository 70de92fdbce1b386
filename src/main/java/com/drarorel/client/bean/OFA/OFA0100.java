package com.drarorel.client.bean.OFA;

import annotation.BeanLayout;

/**
 * The line chart row of an organisation chart list; it carries no data of its own, the chart reads
 * the adapter's data.
 */
@BeanLayout(2131560285)
public class OFA0100 extends OFA0000 {
}
