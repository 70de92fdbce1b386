/*
 * Lets each row model pick its view type by calling the TypeFactory overload for its own class.
 */
package com.drarorel.client.module.custom.control.model;

import com.drarorel.client.module.custom.control.type.TypeFactory;

public interface Visitable {
    int type(TypeFactory typeFactory);
}
