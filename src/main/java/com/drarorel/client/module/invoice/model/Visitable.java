/*
 * Lets a model report its view type through a TypeFactory overload.
 */
package com.drarorel.client.module.invoice.model;

import com.drarorel.client.module.invoice.type.TypeFactory;

public interface Visitable {

    int type(TypeFactory factory);
}
