/*
 * Groups a titled block of news items: a title, a titleen string, and the IphoneNewsAtomBean
 * entries parsed from one frame. The list is stored by reference in the constructor and the setter
 * and is returned as is by getBeans, so a change made through any holder is seen by all of them.
 */
package com.drarorel.client.bean;

import java.util.ArrayList;

public class IphoneNewsBlockBean {
    private String title;
    private String titleen;
    private ArrayList<IphoneNewsAtomBean> beans;

    public IphoneNewsBlockBean() {
    }

    public IphoneNewsBlockBean(String title, String titleen,
                               ArrayList<IphoneNewsAtomBean> beans) {
        super();
        this.title = title;
        this.titleen = titleen;
        this.beans = beans;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitleen() {
        return titleen;
    }

    public void setTitleen(String titleen) {
        this.titleen = titleen;
    }

    public ArrayList<IphoneNewsAtomBean> getBeans() {
        return beans;
    }

    public void setBeans(ArrayList<IphoneNewsAtomBean> beans) {
        this.beans = beans;
    }

    @Override
    public String toString() {
        return "IphoneNewsBlockBean [title=" + title + ", titleen=" + titleen
                + ", beans=" + beans + "]";
    }
}
