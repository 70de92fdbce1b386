/*
 * Holds the integer show-mode constants, 0 to 4, that the pay boxes read; SubjectMoreBox acts only
 * on 提示 (0).
 */
package com.drarorel.client.module.pay.subject;

public class Subject {

    public class Mode {

        /**
         * 权限校验框
         */
        public static final int 提示 = 0;

        /**
         * 用户桕关余额信息框
         */
        public static final int 购买 = 1;

        /**
         * 选择支付方式
         */
        public static final int 选择 = 2;

        /**
         * 支付方式选择
         */
        public static final int 支付 = 3;

        /**
         * 充值
         */
        public static final int 充值 = 4;

    }

}
