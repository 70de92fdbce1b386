/*
 * Final holder of a code and name pair, both starting as empty strings. Setters store the given
 * value unchanged, null included.
 */
package com.drarorel.client.bean.AFD;

public final class AFD0101 extends AFD0000 {
    private String code = "";
    private String name = "";

    public final String getCode() {
        return code;
    }

    public final String getName() {
        return name;
    }

    public final void setCode(String value) {
        this.code = value;
    }

    public final void setName(String value) {
        this.name = value;
    }
}
