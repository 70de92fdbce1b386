/*
 * Bean bound to item_bii_0100 that holds a list of kotlin Pair values. The constructor and setter
 * store the given list reference and the getter returns that same list, so callers share one
 * mutable list.
 */
package com.drarorel.client.bean.bii;

import kotlin.Pair;

import annotation.BeanLayout;

import com.drarorel.client.R;

import java.util.ArrayList;

@BeanLayout(R.layout.item_bii_0100)
public class BII0100 extends BII0000 {

    private ArrayList<Pair> data;

    public BII0100(ArrayList<Pair> data) {
        this.data = data;
    }

    public ArrayList<Pair> getData() {
        return data;
    }

    public void setData(ArrayList<Pair> data) {
        this.data = data;
    }
}
