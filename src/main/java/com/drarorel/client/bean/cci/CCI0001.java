/*
 * Public fields with no accessors; child holds the second-level CCI0002 categories beneath this
 * one.
 */
package com.drarorel.client.bean.cci;

import java.util.ArrayList;

/**
 * 微课一级分类：编码、名称与其二级分类（rows of tinyJournalCategoryUrl）。
 */
public class CCI0001 {
    public String code;
    public String name;
    public ArrayList<CCI0002> child;
}
