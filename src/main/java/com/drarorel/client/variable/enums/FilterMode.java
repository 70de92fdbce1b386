/*
 * Tags each filter option with a mode from MODE_1 to MODE_3. Several options share mode 1, so
 * getMode alone cannot tell them apart.
 */
package com.drarorel.client.variable.enums;

/**
 * FilterBox辨识模式
 */
public enum FilterMode {
    全部(1),
    全部期刊(1),
    核心期刊(1),
    SCI科学(1),
    EI工程(1),
    CSSCI(1),
    学位论文(2),
    硕士论文(2),
    博士论文(2),
    会议论文(3),
    重要报纸(1);

    public static final int MODE_1 = 1; //期刊 报纸
    public static final int MODE_2 = 2; //论文
    public static final int MODE_3 = 3; //会议

    private int mMode;

    FilterMode(int mode) {
        mMode = mode;
    }

    public int getMode() {
        return mMode;
    }
}
