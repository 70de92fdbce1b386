/*
 * A publication group entry rendered with acs0103_group_item. toSubClass returns the same instance
 * unchanged.
 */
package com.drarorel.client.bean.ACS;

import annotation.BeanLayout;

import com.drarorel.client.R;

/**
 * Desc   : 刊物分组条目
 */
@BeanLayout(R.layout.acs0103_group_item)
public class ACS0153 extends ACS0100 {

    @Override
    public ACS0000 toSubClass() {
        return this;
    }
}
