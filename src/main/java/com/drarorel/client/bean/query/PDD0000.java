/*
 * Empty BorderHolder subclass that the query item beans extend, adding only toString.
 */
package com.drarorel.client.bean.query;

import lombok.ToString;
import app.model.BorderHolder;

@ToString
public class PDD0000 extends BorderHolder {
}
