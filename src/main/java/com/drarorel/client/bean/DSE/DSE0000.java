/*
 * Empty BorderHolder subclass serving as the common supertype of the search result beans.
 */
package com.drarorel.client.bean.DSE;

import app.model.BorderHolder;

public class DSE0000 extends BorderHolder {
}
