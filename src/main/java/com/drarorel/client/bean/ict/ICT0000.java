/*
 * Empty non-final BorderHolder subclass that the BeanLayout-annotated ICT beans extend as their
 * common type.
 */
package com.drarorel.client.bean.ict;

import app.model.BorderHolder;

public class ICT0000 extends BorderHolder {
}
