package com.drarorel.union.pay.library.vars;

/**
 * 订单入口区分标识，无变动
 */
public class Router {
    /**
     * 从文章进入
     */
    public static final String AT = "AT";

    /**
     * 从期刊进入
     */
    public static final String BK = "BK";
    /**
     * 从学习中心进入
     */
    public static final String CW = "CW";
    /**
     * 从前端主入口进入
     */
    public static final String HB = "HB";
    /**
     * 从机构学习中心进入
     */
    public static final String JA = "JA";
    /**
     * 从机构学习中心进入
     */
    public static final String JP = "JP";
    /**
     * 学院接入
     */
    public static final String JY = "JY";

}
