/*
 * Empty base that the book-package beans extend, adding nothing to BorderHolder.
 */
package com.drarorel.client.bean.book;

import app.model.BorderHolder;

public class CDI0000 extends BorderHolder {

}
