/*
 * Empty subclass of BorderHolder that ORG0300 extends.
 */
package com.drarorel.client.bean.ORG;

import app.model.BorderHolder;

public class ORG0000 extends BorderHolder {
    //base class
}
