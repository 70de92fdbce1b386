/*
 * Element type of AFD0500's list, holding code, name, count and keyword strings that each start
 * empty. It has the same first three fields as AFD0401 and adds keyword. count stays text, and
 * setters store values without checks or trimming.
 */
package com.drarorel.client.bean.AFD;

public final class AFD0501 {
    private String code = "";
    private String name = "";
    private String count = "";
    private String keyword = "";

    public final String getCode() {
        return code;
    }

    public final String getCount() {
        return count;
    }

    public final String getKeyword() {
        return keyword;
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

    public final void setKeyword(String value) {
        this.keyword = value;
    }

    public final void setName(String value) {
        this.name = value;
    }
}
