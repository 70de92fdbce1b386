/*
 * COU0001 record with no members of its own, shown via item_cou_0301.
 */
package com.drarorel.client.bean.COU;

import com.drarorel.client.R;

import annotation.BeanLayout;

@BeanLayout(R.layout.item_cou_0301)
public class COU0601 extends COU0001{}
