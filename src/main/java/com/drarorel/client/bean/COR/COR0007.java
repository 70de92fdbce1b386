/*
 * Groups the player's integer constants by concern in nested classes: screen orientation, play
 * status, page state, seek direction, media kind, menu position and usability.
 */
package com.drarorel.client.bean.COR;

/**
 * COR0007.java
 *
 * 播放器所用的常量定义
 */
public class COR0007 {

    /**
     * Inner classes hold only compile-time constants, read as COR0007.Screen.横屏 without any
     * instance.
     */
    public class Screen {
        /** 屏幕方向-横屏 */
        public static final int 横屏 = 0;
        /** 屏幕方向-竖屏 */
        public static final int 竖屏 = 1;
    }

    public class Status {
        /** 播放状态-播放 */
        public static final int 播放 = 0;
        /** 播放状态-暂停 */
        public static final int 暂停 = 1;
    }

    public class Page {
        /** 页面状态-显示 */
        public static final int 显示 = 0;
        /** 页面状态-提示 */
        public static final int 提示 = 1;
    }

    /**
     * Unlike the other groups, the first constant here is 1 and the second 0, so forward is 1 and
     * back is 0.
     */
    public class Progress {
        /** 进度状态-快进 */
        public static final int 进 = 1;
        /** 进度状态-快退 */
        public static final int 退 = 0;
    }

    public class Sort {
        /** 类型-视频 */
        public static final int 视频 = 0;
        /** 类型-音频 */
        public static final int 音频 = 1;
    }

    public class Menu {
        /** 菜单-前 */
        public static final int 前 = 0;
        /** 菜单-后 */
        public static final int 后 = 1;
    }

    public class Usable {
        /** 使用状态-可用 */
        public static final int 可用 = 0;
        /** 使用状态-禁用 */
        public static final int 禁用 = 1;
    }
}
