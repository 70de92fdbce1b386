/*
 * COU0001 record with no members of its own, shown via item_cou_1001.
 */
package com.drarorel.client.bean.COU;

import com.drarorel.client.R;

import annotation.BeanLayout;

@BeanLayout(R.layout.item_cou_1001)
public class COU0901 extends COU0001{}
