package com.drarorel.client.bean.literature;

import app.collections.m_2;

public final class AOD0001 {

    private String name = "";
    private String value = "";

    public final String getName() {
        return name;
    }

    public final String getValue() {
        return value;
    }

    public final void setName(String value) {
        m_2.f(value, "<set-?>");
        name = value;
    }

    /**
     * The parameter shadows the field, so the this. qualifier below is required.
     */
    public final void setValue(String value) {
        m_2.f(value, "<set-?>");
        this.value = value;
    }
}
