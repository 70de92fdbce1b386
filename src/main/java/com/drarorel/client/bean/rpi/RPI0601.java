package com.drarorel.client.bean.rpi;

import app.collections.m_2;

/**
 * Holds one section name, as built by RPI0600.getData.
 */
public final class RPI0601 {

    private String name;

    public RPI0601(String name) {
        m_2.f(name, "name");
        this.name = name;
    }

    public final String getName() {
        return this.name;
    }

    public final void setName(String name) {
        m_2.f(name, "<set-?>");
        this.name = name;
    }
}
