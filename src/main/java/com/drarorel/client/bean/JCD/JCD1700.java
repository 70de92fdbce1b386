/*
 * Bean with no fields, adding only a BeanLayout annotation to JCD0000.
 */
package com.drarorel.client.bean.JCD;

import annotation.BeanLayout;

@BeanLayout(2131560174)
public class JCD1700 extends JCD0000 {
    public JCD1700() {

    }
}
