/*
 * A network notice row rendered with base_border_network. Its int type is set once in the
 * constructor and has no setter.
 */
package com.drarorel.client.bean.ACS;

import annotation.BeanLayout;

import com.drarorel.client.R;

/**
 * Desc   : 网络提示
 */
@BeanLayout(R.layout.base_border_network)
public class ACS0200 extends ACS0000 {

    private int type;

    public ACS0200(int type) {
        super();
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
