/*
 * BSC0000 group that can be turned into a BSC1000 carrying six of its inherited values.
 */
package com.drarorel.client.bean.bsc;

import annotation.BeanLayout;

@BeanLayout(2131559797)
public final class BSC0100 extends BSC0000 {

    /**
     * Fills a new BSC1000 through the inherited getters, one setter call per value, and returns
     * it.
     */
    public final BSC1000 toBSC1000() {
        BSC1000 remark = new BSC1000();
        remark.setList(getList());
        remark.setName(getName());
        remark.setCode(getCode());
        remark.setSelected(getSelected());
        remark.setTotalPostage(getTotalPostage());
        remark.setSupplierCode(getSupplierCode());
        return remark;
    }
}
