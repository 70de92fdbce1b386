/*
 * Data holder for one item drawn with the item_ada_1202 layout, carrying only an abstract text
 * that starts empty.
 */
package com.drarorel.client.bean.ada;

import com.drarorel.client.R;

import annotation.BeanLayout;

/**
 * 摘要
 */
@BeanLayout(R.layout.item_ada_1202)
public final class ADA1202 extends ADA0002 {
    private String abstract_ = "";

    public final String getAbstract() {
        return abstract_;
    }

    public final void setAbstract(String abstract_) {
        this.abstract_ = abstract_;
    }
}
