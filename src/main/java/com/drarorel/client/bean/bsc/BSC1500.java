/*
 * Layout bean holding one title string; it starts empty, and setTitle throws on null through
 * Intrinsics.checkNotNullParameter.
 */
package com.drarorel.client.bean.bsc;

import annotation.BeanLayout;

import kotlin.jvm.internal.Intrinsics;

/**
 * 标题项
 */
@BeanLayout(2131559818)
public final class BSC1500 extends BSC0000 {

    private String title = "";

    public final String getTitle() {
        return title;
    }

    public final void setTitle(String title) {
        Intrinsics.checkNotNullParameter(title, "<set-?>");
        this.title = title;
    }
}
