package com.drarorel.client;

/**
 * Ids of the bindable properties that the data-binding classes report changes of. _all, 0, stands
 * for every property of a binding or of one it includes.
 */
public class BR {
    public static final int _all = 0;
}
