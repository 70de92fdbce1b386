/*
 * Holds one name and code pair for the sorts list in ADA0702. Both strings start empty, and the
 * setters accept any value, including null.
 */
package com.drarorel.client.bean.ada;

public final class ADA070202{
    private String name = "";
    private String code = "";

    public final String getCode() {
        return code;
    }

    public final String getName() {
        return name;
    }

    public final void setCode(String code) {
        this.code = code;
    }

    public final void setName(String name) {
        this.name = name;
    }
}
