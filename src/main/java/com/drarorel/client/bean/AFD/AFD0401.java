/*
 * Final holder of code, name and count strings, each empty until set. count is kept as text, not a
 * number, so nothing here checks that it is numeric.
 */
package com.drarorel.client.bean.AFD;

public final class AFD0401 {
    private String code = "";
    private String name = "";
    private String count = "";

    public final String getCode() {
        return code;
    }

    public final String getCount() {
        return count;
    }

    public final String getName() {
        return name;
    }

    public final void setCode(String value) {
        this.code = value;
    }

    public final void setCount(String value) {
        this.count = value;
    }

    public final void setName(String value) {
        this.name = value;
    }
}
