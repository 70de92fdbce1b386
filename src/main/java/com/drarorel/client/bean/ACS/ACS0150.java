/*
 * A group entry whose toSubClass adds nothing and returns the same instance.
 */
package com.drarorel.client.bean.ACS;

/**
 * 分组条目
 */
public class ACS0150 extends ACS0100{

    @Override
    public ACS0000 toSubClass() {
        return this;
    }
}
