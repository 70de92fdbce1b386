/*
 * BeanLayout binds this row to item_fcs_0200, and Lombok adds a getter, a setter and both
 * constructors.
 */
package com.drarorel.client.bean.FCS;

import annotation.BeanLayout;

import com.drarorel.client.R;

import java.util.ArrayList;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * A topic shown by its pictures.
 */
@Getter
@Setter
@AllArgsConstructor
@NoArgsConstructor
@BeanLayout(R.layout.item_fcs_0200)
public class FCS0200 extends FCS0000 {
    /**
     * Null after the no-argument constructor.
     */
    private ArrayList<String> images;
}
