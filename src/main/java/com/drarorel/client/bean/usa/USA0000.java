/*
 * Empty base type over BorderHolder that the item beans in this package extend.
 */
package com.drarorel.client.bean.usa;

import app.model.BorderHolder;

public class USA0000 extends BorderHolder { }
