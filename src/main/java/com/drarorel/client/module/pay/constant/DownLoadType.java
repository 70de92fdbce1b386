/*
 * Same names as two Category constants, but holding "single" and "period" instead.
 */
package com.drarorel.client.module.pay.constant;

public class DownLoadType {
    public static final String 文献 = "single";
    public static final String 期刊 = "period";

}
