/*
 * Footer row model; type returns the footer view type through the factory's Foot overload.
 */
package com.drarorel.client.module.custom.control.model;

import com.drarorel.client.module.custom.control.type.TypeFactory;

public class Foot implements Visitable {

    @Override
    public int type(TypeFactory typeFactory) {
        return typeFactory.type(this);
    }
}
