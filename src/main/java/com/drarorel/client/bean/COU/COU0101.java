/*
 * Collection record shown through item_cou_0801 that can turn its Code and Title into an NDI0100.
 */
package com.drarorel.client.bean.COU;

import com.drarorel.client.R;
import com.drarorel.client.bean.NDI.NDI0100;

import annotation.BeanLayout;

@BeanLayout(R.layout.item_cou_0801)
public class COU0101 extends COU0001 {
    public NDI0100 toNDI0100() {
        return new NDI0100(Code, Title);
    }
}
