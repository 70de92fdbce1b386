/*
 * Wraps one selectable search field name, which is set at construction and can be replaced later;
 * the bean is bound to its own layout resource.
 */
package com.drarorel.client.bean.osr;

import annotation.BeanLayout;

/**
 * 搜索字段选择
 */
@BeanLayout(2131560314)
public final class OSR0400 extends OSR0000 {
    private String filed;
    public OSR0400(String filed){
        this.filed = filed;
    }

    public String getFiled() {
        return filed;
    }

    public void setFiled(String filed) {
        this.filed = filed;
    }
}
