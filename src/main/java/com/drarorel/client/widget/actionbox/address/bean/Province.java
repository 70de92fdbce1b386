package com.drarorel.client.widget.actionbox.address.bean;

import java.util.List;

/**
 * One province of assets/provinces.json: its name (p) and its cities.
 */
public class Province {

    private String p;

    private List<City> citys;

    public String getP() {
        return p;
    }

    public void setP(String p) {
        this.p = p;
    }

    public List<City> getCitys() {
        return citys;
    }

    public void setCitys(List<City> citys) {
        this.citys = citys;
    }
}
