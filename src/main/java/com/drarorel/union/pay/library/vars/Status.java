package com.drarorel.union.pay.library.vars;

/**
 * 文档状态
 */
public class Status {
    /**
     * 是否存储过
     */
    public static final String RFC_101 = "101";
    /**
     * 正在下载
     */
    public static final String RFC_102 = "102";
    /**
     * 是否被检测过
     */
    public static final String RFC_103 = "103";
    /**
     * 是否进行操作
     */
    public static final String RFC_104 = "104";
    /**
     * 是否需要动画
     */
    public static final String RFC_105 = "105";
    /**
     * 是否能够下载
     */
    public static final String RFC_201 = "201";
    /**
     * 是否是VIP
     */
    public static final String RFC_202 = "202";
    /**
     * 是否在数据库中
     */
    public static final String RFC_203 = "203";
    /**
     * 是否下载完成
     */
    public static final String RFC_204 = "204";
    /**
     * 财务支持
     */
    public static final String RFC_301 = "301";
    /**
     * 机构支持
     */
    public static final String RFC_302 = "302";
    /**
     * 是否已经买过
     */
    public static final String RFC_303 = "303";
    /**
     * 允许阅读
     */
    public static final String RFC_400 = "400";
}
