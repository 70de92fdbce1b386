package com.drarorel.client.bean.bsc;

import annotation.BeanLayout;

import app.collections.m_2;

@BeanLayout(2131559805)
public final class BSC0700 extends BSC0000 {

    /**
     * Fixed by the constructor and never reassigned. There is no setter, so changing the text
     * needs a new instance.
     */
    private final String desc;

    public BSC0700(String desc) {
        m_2.f(desc, "desc");
        this.desc = desc;
    }

    public final String getDesc() {
        return desc;
    }
}
