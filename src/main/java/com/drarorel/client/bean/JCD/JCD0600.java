/*
 * Bean with no fields, adding only a BeanLayout annotation to JCD0000.
 */
package com.drarorel.client.bean.JCD;

import annotation.BeanLayout;

@BeanLayout(2131560163)
public class JCD0600 extends JCD0000 {
    public JCD0600() {

    }
}
