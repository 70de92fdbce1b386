/*
 * Maps error codes to Chinese messages. A static block fills one shared map when the class loads,
 * and getText looks a code up in that map.
 */
package com.drarorel.union.pay.library.vars;

import java.util.HashMap;

public class Errors {
    /**
     * Java Script Object Notation<br>
     * JSON解析异常
     */
    public static final String Z0001 = "Z0001";
    /**
     * 生成订单失败
     */
    public static final String Z0002 = "Z0002";
    /**
     * 支付订单失败<br>
     * 看订单是否生成成功<br>
     * {@link #Z0002}
     */
    public static final String Z0003 = "Z0003";
    /**
     * 获取下载链接失败<br>
     * 看支付订单是否成功<br>
     * {@link #Z0003}
     */
    public static final String Z0004 = "Z0004";

    private static final HashMap<String, String> Error = new HashMap<String, String>();

    static {
        Error.put(Errors.Z0001, "JSON 解析异常");
        Error.put(Errors.Z0002, "订单生成失败");
        Error.put(Errors.Z0003, "订单支付失败");
        Error.put(Errors.Z0004, "下载链接获取失败");
    }

    /**
     * Returns null for any code other than the four registered ones, including null itself, since
     * HashMap allows a null key.
     */
    public static String getText(String code) {
        return Error.get(code);
    }
}
