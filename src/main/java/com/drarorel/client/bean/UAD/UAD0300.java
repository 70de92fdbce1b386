/*
 * Bean bound to item_uad_0200 whose only constructor takes num, so it cannot be built without
 * arguments.
 */
package com.drarorel.client.bean.UAD;

import com.drarorel.client.R;

import annotation.BeanLayout;

@BeanLayout(R.layout.item_uad_0200)
public class UAD0300 extends UAD0000 {
    public int num;

    public UAD0300(int num){
        this.num=num;
    }
}
