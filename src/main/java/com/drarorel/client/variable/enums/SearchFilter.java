/*
 * Pairs search field labels with the code returned by getCode. Every name equals its code except
 * 来源, whose code is 文献来源.
 */
package com.drarorel.client.variable.enums;

/**
 * 搜索过滤器
 */
public enum SearchFilter {
    主题("主题" , "主题"),
    篇名("篇名" , "篇名"),
    全文("全文" , "全文"),
    作者("作者" , "作者"),
    单位("单位" , "单位"),
    关键词("关键词" , "关键词"),
    摘要("摘要" , "摘要"),
    来源("来源" , "文献来源");

    private String name ,code;
    private SearchFilter(String name, String code) {
        this.name = name;
        this.code = code;
    }
    public String getCode(){
        return this.code;
    }
    public String getName(){
        return this.name;
    }
}
