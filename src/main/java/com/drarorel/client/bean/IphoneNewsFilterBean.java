/*
 * Serializable pairing of a year string with a list of IphoneNewsPastBean items, both stored and
 * returned by reference. Serializing this bean also writes the list's elements, so those elements
 * must be serializable too.
 */
package com.drarorel.client.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class IphoneNewsFilterBean implements Serializable{
    private static final long serialVersionUID = 1L;
    private String year;
    private ArrayList<IphoneNewsPastBean> beans;

    public IphoneNewsFilterBean() {
    }

    public IphoneNewsFilterBean(String year, ArrayList<IphoneNewsPastBean> beans) {
        super();
        this.year = year;
        this.beans = beans;
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public ArrayList<IphoneNewsPastBean> getBeans() {
        return beans;
    }

    public void setBeans(ArrayList<IphoneNewsPastBean> beans) {
        this.beans = beans;
    }

    @Override
    public String toString() {
        return "IphoneNewsFilterBean [year=" + year + ", beans=" + beans + "]";
    }
}
