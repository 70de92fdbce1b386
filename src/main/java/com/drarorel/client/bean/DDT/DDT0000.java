/*
 * Empty subclass of BorderHolder that the DDT item beans extend.
 */
package com.drarorel.client.bean.DDT;

import app.model.BorderHolder;

public class DDT0000 extends BorderHolder {

    public DDT0000() {
        super();
    }

}
