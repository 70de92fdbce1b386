/*
 * Field-less bean in the ADD group, tagged with a BeanLayout resource ID.
 */
package com.drarorel.client.bean.ADD;

import annotation.BeanLayout;

@BeanLayout(2131559671)
public class ADD0100 extends ADD0000 {

    public ADD0100() {
    }
}
