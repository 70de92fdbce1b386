/*
 * COU0001 record with no members of its own, shown via item_cou_0101.
 */
package com.drarorel.client.bean.COU;

import com.drarorel.client.R;

import annotation.BeanLayout;

@BeanLayout(R.layout.item_cou_0101)
public class COU0701 extends COU0001{}
