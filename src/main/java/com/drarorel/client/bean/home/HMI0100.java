/*
 * Holds a bind flag and a list of HMI0101 entries under a @BeanLayout value; toString prints both,
 * and the list prints each entry through that entry's own toString.
 */
package com.drarorel.client.bean.home;

import annotation.BeanLayout;

import java.util.List;

@BeanLayout(2131560072)
public class HMI0100 extends HMI0000 {

    private boolean isBind;
    private List<HMI0101> Data;

    public HMI0100(){}

    public List<HMI0101> getData() {
        return Data;
    }

    public boolean isBind() {
        return isBind;
    }

    public void setBind(boolean bind) {
        isBind = bind;
    }

    /**
     * Keeps the caller's list reference without copying it, so later changes to that list show
     * through getData.
     */
    public void setData(List<HMI0101> data) {
        Data = data;
    }

    @Override
    public String toString() {
        return "HMI0100(isBind=" + this.isBind() + ", Data=" + this.getData() + ")";
    }

    public HMI0100(boolean isBind, List<HMI0101> data) {
        this.isBind = isBind;
        Data = data;
    }
}
