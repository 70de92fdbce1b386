package com.drarorel.client.bean;

import java.io.Serializable;

/**
 * One search field of the general search filter: the name shown and the code sent.
 */
public class FactorBean implements Serializable {
    private static final long serialVersionUID = 1L;
    private String name;
    private String code;

    public FactorBean() {
    }

    public FactorBean(String name, String code) {
        this.name = name;
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
