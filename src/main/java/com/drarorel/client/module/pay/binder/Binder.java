/*
 * Nested integer constants that pick which panel BinderNoticeBox displays.
 */
package com.drarorel.client.module.pay.binder;

public class Binder {

    public class Mode {

        public static final int 提示 = 0;
        public static final int 绑定 = 1;

    }

}
