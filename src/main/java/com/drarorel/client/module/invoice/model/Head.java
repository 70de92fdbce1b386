/*
 * Header model that reports its view type through the factory's Head overload.
 */
package com.drarorel.client.module.invoice.model;

import com.drarorel.client.module.invoice.type.TypeFactory;

public class Head implements Visitable {

    @Override
    public int type(TypeFactory factory) {
        return factory.type(this);
    }

}
