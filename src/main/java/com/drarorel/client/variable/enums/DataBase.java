/*
 * Search table identifiers; 论文 holds two identifiers joined by a comma.
 */
package com.drarorel.client.variable.enums;

/**
 * 搜索表标志
 */
public class DataBase {
    public static final String 期刊 = "cjfdtotal";
    public static final String 论文 = "cmfdtotal,cdmdtotal";
    public static final String 会议 = "cpfdtotal";
    public static final String 报纸 = "ccndtotal";
}
