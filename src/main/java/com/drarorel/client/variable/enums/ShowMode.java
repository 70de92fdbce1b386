/*
 * Expand and collapse states whose getMode values match MODE_OPEN and MODE_CLOS.
 */
package com.drarorel.client.variable.enums;

/**
 * 展开/收起模式
 */
public enum ShowMode {
    展开(1),
    收起(2);

    public static final int MODE_OPEN = 1; //展开
    public static final int MODE_CLOS = 2; //收起

    private int mMode;

    ShowMode(int mode) {
        mMode = mode;
    }

    public int getMode() {
        return mMode;
    }
}
