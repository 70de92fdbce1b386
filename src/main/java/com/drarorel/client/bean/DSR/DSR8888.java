/*
 * Search-result bean bound to the search_item_specs layout that pairs a keyword with a logical
 * operator, both kept as Strings with plain accessors.
 */
package com.drarorel.client.bean.DSR;

import androidx.annotation.NonNull;

import annotation.BeanLayout;

import com.drarorel.client.R;

@BeanLayout(R.layout.search_item_specs)
public class DSR8888 extends DSR0000 {

    private String keyword; //关键词
    private String operator;//逻辑运算符号

    public String getKeyword() {
        return keyword;
    }

    public String getOperator() {
        return operator;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }

    @NonNull
    @Override
    public String toString() {
        return "DSR8888(keyword=" + this.getKeyword() + ", operator=" + this.getOperator() + ")";
    }

    public DSR8888() {
    }

    /**
     * The keyword comes first and the operator second; the no-arg form leaves both null, which
     * toString prints as null.
     */
    public DSR8888(String keyword, String operator) {
        this.keyword = keyword;
        this.operator = operator;
    }
}
