/*
 * A collection prompt row rendered with base_border_warning. Its int type is set once in the
 * constructor and has no setter.
 */
package com.drarorel.client.bean.ACS;

import annotation.BeanLayout;

import com.drarorel.client.R;

/**
 * Desc   : 提示收藏
 */
@BeanLayout(R.layout.base_border_warning)
public class ACS0300 extends ACS0000 {

    private int type;

    public ACS0300(int type) {
        super();
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
