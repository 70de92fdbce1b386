/*
 * Base bean over BorderHolder whose toString always returns one fixed text.
 */
package com.drarorel.client.bean.PMI;

import app.model.BorderHolder;

public class PMI0000 extends BorderHolder {
    
    @Override
    public String toString() {
        return "PMI0000()";
    }
}
