/*
 * Wraps a list of ADD0200 catalog entries, storing and returning the same list reference the
 * caller passed.
 */
package com.drarorel.client.bean.ADD;

import annotation.BeanLayout;

import java.util.List;

@BeanLayout(2131559673)
public class ADD0300 extends ADD0000 {

    private List<ADD0200> catalogs;

    public ADD0300(List<ADD0200> catalogs) {
        this.catalogs = catalogs;
    }

    public List<ADD0200> getCatalogs() {
        return catalogs;
    }

}
