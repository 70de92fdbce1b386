package com.drarorel.client.bean.HMI;

import com.drarorel.client.bean.home.HMI0101;

import java.util.List;

/**
 * The home banner record: its HMI0101 items and whether a banner already shows them.
 */
public class HMI0100 {
    /**
     * Set once the items have been handed to a banner, so later binds only restart it.
     */
    private boolean bind;
    private List<HMI0101> data;

    public boolean isBind() {
        return bind;
    }

    public void setBind(boolean bind) {
        this.bind = bind;
    }

    public List<HMI0101> getData() {
        return data;
    }

    public void setData(List<HMI0101> data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "HMI0100(bind=" + isBind() + ", data=" + getData() + ")";
    }

    public HMI0100(boolean bind, List<HMI0101> data) {
        this.bind = bind;
        this.data = data;
    }
}
