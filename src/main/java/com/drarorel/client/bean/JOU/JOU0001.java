/*
 * Adds layout item_partner_magazine to JOU0000; it declares no constructor, so only the default
 * no-arg one exists.
 */
package com.drarorel.client.bean.JOU;

import annotation.BeanLayout;

import com.drarorel.client.R;

@BeanLayout(R.layout.item_partner_magazine)
public class JOU0001 extends JOU0000 {
}
