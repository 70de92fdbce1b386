/*
 * Two modes, 搜索 and 期刊, each carrying a fixed int, 0 and 1.
 */
package com.drarorel.client.core.chart.bean;

public enum HomeMode {
    搜索(0),
    期刊(1);
    private int value;

    HomeMode(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
