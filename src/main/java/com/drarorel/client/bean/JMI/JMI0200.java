/*
 * Fieldless JMI0000 subtype tagged with layout item_jmi_0200 that prints its own fixed name.
 */
package com.drarorel.client.bean.JMI;

import annotation.BeanLayout;

import com.drarorel.client.R;

@BeanLayout(R.layout.item_jmi_0200)
public class JMI0200 extends JMI0000 {
    @Override
    public String toString() {
        return "JMI0200()";
    }
}
