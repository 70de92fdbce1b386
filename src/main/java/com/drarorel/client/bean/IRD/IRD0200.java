/*
 * Subclass of IRD0000 with no fields; it adds only a BeanLayout annotation.
 */
package com.drarorel.client.bean.IRD;

import annotation.BeanLayout;

@BeanLayout(2131560141)
public class IRD0200 extends IRD0000 {
}
