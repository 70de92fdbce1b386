/*
 * A tag-move notice row rendered with subs_watch_back. Its int type is set once in the constructor
 * and has no setter.
 */
package com.drarorel.client.bean.ACS;

import annotation.BeanLayout;

import com.drarorel.client.R;

/**
 * Desc   : 标签移动提示
 */
@BeanLayout(R.layout.subs_watch_back)
public class ACS0700 extends ACS0000 {

    private int type;

    public ACS0700(int type) {
        super();
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
