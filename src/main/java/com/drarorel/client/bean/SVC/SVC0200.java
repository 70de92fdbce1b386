/*
 * Field-less SVC bean bound by BeanLayout to the ui_item_empty layout.
 */
package com.drarorel.client.bean.SVC;

import com.drarorel.client.R;

import annotation.BeanLayout;

@BeanLayout(R.layout.ui_item_empty)
public class SVC0200 extends SVC0000{
}
