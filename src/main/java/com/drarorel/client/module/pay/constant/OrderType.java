/*
 * Seven int codes, 0 through 6, one per constant; as plain ints the type does not range-check
 * them.
 */
package com.drarorel.client.module.pay.constant;

public class OrderType {
    public static final int 单篇 = 0;
    public static final int 按期 = 1;
    public static final int 按年 = 2;
    public static final int 整刊 = 3;
    public static final int 包月 = 4;
    public static final int 包季 = 5;
    public static final int 包年 = 6;
}
