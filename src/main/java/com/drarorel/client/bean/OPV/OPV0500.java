/*
 * Bean bound to layout id 2131560308 that adds only a toString printing OPV0500().
 */
package com.drarorel.client.bean.OPV;

import annotation.BeanLayout;

@BeanLayout(value = 2131560308)
public class OPV0500 extends OPV0100 {


    @Override
    public String toString() {
        return "OPV0500()";
    }

}
