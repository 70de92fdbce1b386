/*
 * A regulation favourite rendered with acs0104_child_item. toSubClass fills author from the
 * ExtendField JSON.
 */
package com.drarorel.client.bean.ACS;

import annotation.BeanLayout;

import com.alibaba.fastjson2.JSON;
import com.drarorel.client.R;

/**
 * Desc   : 法规条目
 */
@BeanLayout(R.layout.acs0104_child_item)
public class ACS0104 extends ACS0100 {

    private String author;

    public ACS0104() {
        super();
    }

    public String getAuthor() {
        return author;
    }

    @Override
    public ACS0000 toSubClass() {
        var info = "";
        try {
            // If ExtendField is null or not valid JSON, the exception is printed and author stays
            // "". A missing key yields null.
            info = JSON.parseObject(this.getExtendField()).getString("author");
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        this.author = info;
        return this;
    }
}
