/*
 * String codes for the view, add and modify actions that ParamCookie.getMadeParam switches on.
 */
package com.drarorel.client.module.custom.control.variable;

/**
 * @describe 预览动作变量类
 */
public class PreViewAction {

    public static final String 查看 = "0";

    public static final String 添加 = "1";

    public static final String 修改 = "2";

}
