/*
 * Eight int codes, 0 through 7, one per constant; as plain ints the type does not range-check
 * them.
 */
package com.drarorel.client.module.pay.constant;

public class ShowMode {
    public static final int 提示 = 0;
    public static final int 支付 = 1;
    public static final int 绑定 = 2;
    public static final int 下载 = 3;
    public static final int 充值 = 4;
    public static final int 选择 = 5;
    public static final int 查看 = 6;
    public static final int 通知 = 7;
}
