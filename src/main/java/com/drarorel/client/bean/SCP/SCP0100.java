package com.drarorel.client.bean.SCP;

import annotation.BeanLayout;

import com.drarorel.client.R;

/**
 * A post of a circle's list; it carries no data of its own. SCP0100, SCP0200 and SCP0300 share
 * one row layout.
 */
@BeanLayout(R.layout.item_scp_0100)
public class SCP0100 extends SCP0000 {
}
