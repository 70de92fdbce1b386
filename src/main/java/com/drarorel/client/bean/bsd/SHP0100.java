/*
 * Wraps SHP0101 entries for item_shp_0100. Lombok generates the accessors, and data is null until
 * it is set.
 */
package com.drarorel.client.bean.bsd;

import annotation.BeanLayout;

import com.drarorel.client.R;

import java.util.ArrayList;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@BeanLayout(value = R.layout.item_shp_0100)
public final class SHP0100 extends SHP0000 {
    private ArrayList<SHP0101> data;
}
