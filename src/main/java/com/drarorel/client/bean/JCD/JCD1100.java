/*
 * Bean with no fields, adding only a BeanLayout annotation to JCD0000.
 */
package com.drarorel.client.bean.JCD;

import annotation.BeanLayout;

@BeanLayout(2131560168)
public class JCD1100 extends JCD0000 {
}
