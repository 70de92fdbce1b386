/*
 * Three string constants, each holding the same text as its own name.
 */
package com.drarorel.client.module.pay.constant;

public class Category {
    public static final String 文献 = "文献";

    public static final String 文集 = "文集";

    public static final String 期刊 = "期刊";

}
