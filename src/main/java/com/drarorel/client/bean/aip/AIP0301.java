/*
 * Holds one title string, given at construction and replaceable through setTitle; neither checks
 * for null.
 */
package com.drarorel.client.bean.aip;

public final class AIP0301 {
    private String title;

    public AIP0301(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
