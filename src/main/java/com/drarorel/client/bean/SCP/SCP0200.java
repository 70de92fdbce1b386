package com.drarorel.client.bean.SCP;

import annotation.BeanLayout;

import com.drarorel.client.R;

/**
 * A post of a circle's list; it carries no data of its own.
 */
@BeanLayout(R.layout.item_scp_0100)
public class SCP0200 extends SCP0000 {
}
