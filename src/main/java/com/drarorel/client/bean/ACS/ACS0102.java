/*
 * A unit favourite rendered with acs_child_unit_item. toSubClass fills unit from the ExtendField
 * JSON.
 */
package com.drarorel.client.bean.ACS;

import annotation.BeanLayout;

import com.alibaba.fastjson2.JSON;
import com.drarorel.client.R;

/**
 * Desc   :  级联条目
 */
@BeanLayout(R.layout.acs_child_unit_item)
public class ACS0102 extends ACS0100 {

    private String unit;

    public ACS0102() {
        super();
    }

    public String getUnit() {
        return unit;
    }

    @Override
    public ACS0000 toSubClass() {
        var info = "";
        try {
            // If ExtendField is null or not valid JSON, the exception is printed and unit stays
            // "". A missing key yields null.
            info = JSON.parseObject(this.getExtendField()).getString("unit");
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        this.unit = info;
        return this;
    }
}
