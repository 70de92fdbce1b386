/*
 * HRD0000 subtype with no fields of its own, and its toString always returns the same constant
 * text.
 */
package com.drarorel.client.bean.HRD;

import annotation.BeanLayout;

@BeanLayout(2131560100)
public class HRD0300 extends HRD0000 {
    @java.lang.Override
    public java.lang.String toString() {
        return "HRD0300()";
    }
}
