/*
 * Groups one year's PPB0301 entries under a code and a year label for a list item, along with an
 * open flag; the item layout comes from @BeanLayout.
 */
package com.drarorel.client.bean.PPB;

import com.drarorel.client.R;

import annotation.BeanLayout;

import java.util.List;

/**
 * {@link PPB0301}
 */
@BeanLayout(R.layout.recycler_item_year_group)
public class PPB0300 extends PPB0000 {
    private String code;
    private String year;
    /**
     * False until setOpen is called.
     */
    private boolean open;
    /**
     * Holds the same list object passed to setData, and is null until then.
     */
    private List<PPB0301> data;

    public String getCode() {
        return code;
    }

    public List<PPB0301> getData() {
        return data;
    }

    public String getYear() {
        return year;
    }

    public boolean isOpen() {
        return open;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setData(List<PPB0301> data) {
        this.data = data;
    }

    public void setOpen(boolean open) {
        this.open = open;
    }

    public void setYear(String year) {
        this.year = year;
    }
}
