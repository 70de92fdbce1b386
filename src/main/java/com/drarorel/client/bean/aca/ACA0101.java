/*
 * Category entry with a code, an icon and a name; no setter checks its input.
 */
package com.drarorel.client.bean.aca;

/**
 * 分类列表项
 */
public final class ACA0101 {
    private String code;
    private String icon;
    private String name;

    public final String getCode() {
        return this.code;
    }

    public final String getIcon() {
        return this.icon;
    }

    public final String getName() {
        return this.name;
    }

    public final void setCode(String code) {
        this.code = code;
    }

    public final void setIcon(String icon) {
        this.icon = icon;
    }

    public final void setName(String name) {
        this.name = name;
    }

    /**
     * Builds a new ACA0300, putting name into title and code into code; icon is not carried over
     * and position stays 0.
     */
    public final ACA0300 toACA0300() {
        ACA0300 aca = new ACA0300();
        aca.setTitle(this.name);
        aca.setCode(this.code);
        return aca;
    }
}
