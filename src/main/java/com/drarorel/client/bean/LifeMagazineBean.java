/*
 * Mutable Serializable holder of three strings with plain getters and setters. It has only the
 * implicit no-argument constructor, so its fields start null.
 */
package com.drarorel.client.bean;

import java.io.Serializable;

/**
 * A life magazine of the subscribe list: its code, name and one-line description.
 */
public class LifeMagazineBean implements Serializable {
    /**
     * Fixed so serialized forms match across builds whose fields stay compatible.
     */
    private static final long serialVersionUID = 1L;
    private String code;
    private String name;
    private String description;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
