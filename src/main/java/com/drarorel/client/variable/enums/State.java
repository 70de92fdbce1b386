/*
 * Groups int status constants for page loading, load-more and subscription state into nested
 * holders.
 */
package com.drarorel.client.variable.enums;

/**
 * 1.页面状态（加载0/成功1/失败2/空白3）
 * 2.加载状态（默认0/加载1/成功2/失败3/空白4）
 * 3.订阅状态（已订阅0/未订阅1）
 */
public class State {
    public class Page {
        public static final int 加载 = 0;
        public static final int 成功 = 1;
        public static final int 失败 = 2;
        public static final int 空白 = 3;
    }
    /**
     * These values are offset from Page: 加载 is 0 in Page but 1 in More, so the two sets must not
     * be mixed.
     */
    public class More {
        public static final int 默认 = 0;
        public static final int 加载 = 1;
        public static final int 成功 = 2;
        public static final int 失败 = 3;
        public static final int 空白 = 4;
    }
    public class Focu {
        public static final int 已订阅 = 0;
        public static final int 未订阅 = 1;
    }
}
