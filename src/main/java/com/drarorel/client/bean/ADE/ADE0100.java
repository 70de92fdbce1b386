/*
 * Holds a parent entry's code and name together with a count and a long total size, set through
 * setters or the four-argument constructor.
 */
package com.drarorel.client.bean.ADE;

import annotation.BeanLayout;

@BeanLayout(2131559679)
public class ADE0100 extends ADE0000 {
	
	private String parentCode;
	private String parentName;
	private int count;
	/**
	 * Held as a long, unlike count, so values above 2147483647 fit.
	 */
	private long size;

    public ADE0100() {
    }

    public int getCount() {
        return this.count;
    }

    public String getParentCode() {
        return this.parentCode;
    }

    public String getParentName() {
        return this.parentName;
    }

    public long getSize() {
        return this.size;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setParentCode(String parentCode) {
        this.parentCode = parentCode;
    }

    public void setParentName(String parentName) {
        this.parentName = parentName;
    }

    public void setSize(long size) {
        this.size = size;
    }

    /**
     * Builds its text through the getters, so a subclass that overrides them changes the output.
     */
    public String toString() {
        return "ADE0100(parentCode=" + getParentCode() + ", parentName=" + getParentName() + ", count=" + getCount() + ", size=" + getSize() + ")";
    }

    public ADE0100(String parentCode, String parentName, int count, long size) {
        this.parentCode = parentCode;
        this.parentName = parentName;
        this.count = count;
        this.size = size;
    }
}
