/*
 * Small record of a code, title and cover string. The constructor sets each to empty, so getters
 * return non-null text until a setter stores null.
 */
package com.drarorel.client.bean.bsc;

public final class BSC0009 {

    private String code;
    private String title;
    private String cover;

    public BSC0009() {
        this.code = "";
        this.title = "";
        this.cover = "";
    }

    public final String getCode() {
        return this.code;
    }

    public final String getCover() {
        return this.cover;
    }

    public final String getTitle() {
        return this.title;
    }

    public final void setCode(String code) {
        this.code = code;
    }

    public final void setCover(String cover) {
        this.cover = cover;
    }

    public final void setTitle(String title) {
        this.title = title;
    }
}
