/*
 * Bean with no fields, adding only a BeanLayout annotation to JCD0000.
 */
package com.drarorel.client.bean.JCD;

import annotation.BeanLayout;

@BeanLayout(2131560167)
public class JCD1000 extends JCD0000 {
}
