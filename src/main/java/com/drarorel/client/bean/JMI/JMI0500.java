package com.drarorel.client.bean.JMI;

import annotation.BeanLayout;

import com.drarorel.client.R;

/**
 * Row without fields, told apart from the others only by its layout.
 */
@BeanLayout(R.layout.list_item_the_void)
public class JMI0500 extends JMI0000 {
    @Override
    public String toString() {
        return "JMI0500()";
    }
}
