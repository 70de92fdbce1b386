/*
 * Bean carrying one title string, set by the constructor and afterwards only read.
 */
package com.drarorel.client.bean.JCD;

import annotation.BeanLayout;

@BeanLayout(2131560158)
public class JCD0100 extends JCD0000 {
    private String title;

    public JCD0100(String title) {
        this.title = title;
    }

    public String getTitle() {
        return this.title;
    }
}
