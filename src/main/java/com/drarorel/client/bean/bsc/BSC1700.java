/*
 * Layout bean for a single price, with a no-argument constructor that yields 0.0.
 */
package com.drarorel.client.bean.bsc;

import annotation.BeanLayout;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * 价格项
 */
@BeanLayout(2131559821)
public final class BSC1700 extends BSC0000 {

    private double price;

    /**
     * Delegates with mask 1, so the mask-based constructor ignores the 0.0 it is passed and picks
     * the default 0.0.
     */
    public BSC1700() {
        this(0.0d, 1, null);
    }

    public final double getPrice() {
        return price;
    }

    public final void setPrice(double price) {
        this.price = price;
    }

    public BSC1700(double price) {
        this.price = price;
    }

    // mask 第 1 位置位时使用默认价格 0
    public BSC1700(double price, int mask, DefaultConstructorMarker marker) {
        // With mask 0 and price 12.5 the result is 12.5; with mask 3 the lowest bit is set, so
        // price becomes 0.0. Other bits are ignored, and marker is never read.
        this((mask & 1) != 0 ? 0.0d : price);
    }
}
