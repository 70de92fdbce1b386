/*
 * Declares one no-argument callback, refresh, for implementing classes to supply.
 */
package com.drarorel.client.interfaces;

public interface OnChildBackListener {

    /**
     * 数据源发生变化时刷新
     */
    void refresh();
}
