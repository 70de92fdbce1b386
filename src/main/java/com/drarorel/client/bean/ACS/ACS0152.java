/*
 * A unit group title entry rendered with acs_group_unit_title. toSubClass returns the same
 * instance unchanged.
 */
package com.drarorel.client.bean.ACS;

import annotation.BeanLayout;

import com.drarorel.client.R;

/**
 * Desc   : bot 级联条目
 */
@BeanLayout(R.layout.acs_group_unit_title)
public class ACS0152 extends ACS0100{

    @Override
    public ACS0000 toSubClass() {
        return this;
    }

}
