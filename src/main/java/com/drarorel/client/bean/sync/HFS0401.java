package com.drarorel.client.bean.sync;

/**
 * One tag of an HFS0400 row: only its name is shown.
 */
public class HFS0401 {

    private String name;

    public HFS0401() {
    }

    public HFS0401(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
