/*
 * Groups paired int constants in nested classes that are read statically, such as Media.Status.播放.
 * The same values repeat across groups, so an int alone doesn't identify which group it came from.
 */
package com.drarorel.client.core.corpus.bean;

public class Media {
    /**
     * 播放器的状态
     */
    public class Status {
        public static final int 播放 = 0;
        public static final int 暂停 = 1;
    }

    public class Usable {
        public static final int 可用 = 0;
        public static final int 禁用 = 1;
    }

    public class Page {
        public static final int 显示 = 0;
        public static final int 提示 = 1;
    }

    public class Screen {
        public static final int 横屏 = 0;
        public static final int 竖屏 = 1;
    }

    public class Menu {
        public static final int 前 = 0;
        public static final int 后 = 1;
    }

    public class Sort {
        public static final int 视频 = 0;
        public static final int 音频 = 1;
    }

    /**
     * Here the first declared constant is 1 and the second is 0, the reverse of every other group,
     * so compare by name rather than by order.
     */
    public class Progress {
        public static final int 进 = 1;
        public static final int 退 = 0;
    }
}
