package com.drarorel.client.widget.actionbox.address.bean;

import java.util.List;

/**
 * One city of assets/provinces.json: its name (c) and the names of its areas.
 */
public class City {

    private String c;

    private List<String> area;

    public String getC() {
        return c;
    }

    public void setC(String c) {
        this.c = c;
    }

    public List<String> getArea() {
        return area;
    }

    public void setArea(List<String> area) {
        this.area = area;
    }
}
