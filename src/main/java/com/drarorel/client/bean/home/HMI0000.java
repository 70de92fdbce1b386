/*
 * Common base for the beans in this package, built on BorderHolder; its toString always returns
 * the fixed text HMI0000().
 */
package com.drarorel.client.bean.home;

import app.model.BorderHolder;

public class HMI0000 extends BorderHolder{
    @Override
    public String toString() {
        return "HMI0000()";
    }
}
