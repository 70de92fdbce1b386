/*
 * Holds a list of HMI2201 entries as an HMI0000 subtype tagged with a BeanLayout value. The list
 * is kept by reference and is null after the no-argument constructor. toString prints each element
 * through HMI2201.toString.
 */
package com.drarorel.client.bean.HMI;

import com.drarorel.client.bean.home.HMI0000;

import annotation.BeanLayout;

import java.util.List;

@BeanLayout(2131560093)
public class HMI2200 extends HMI0000 {
    private List<HMI2201> data;

    public List<HMI2201> getData() {
        return data;
    }

    public void setData(List<HMI2201> data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "HMI2200(data=" + getData() + ")";
    }

    public HMI2200(List<HMI2201> data) {
        this.data = data;
    }

    public HMI2200() {
    }
}
