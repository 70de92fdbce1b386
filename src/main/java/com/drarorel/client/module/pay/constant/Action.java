/*
 * Holds action strings; 校验终端 and 校验订单 share the value "check", so the two compare equal.
 */
package com.drarorel.client.module.pay.constant;

public class Action {

    public static final String 校验终端 = "check";

    public static final String 绑定终端 = "bind";

    public static final String 支付订单 = "pay";

    public static final String 校验订单 = "check";

    public static final String 下载已购 = "download";

}
