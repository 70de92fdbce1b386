/*
 * A discussion row that holds only the list of picture strings it shows; Lombok adds the accessors
 * and both constructors.
 */
package com.drarorel.client.bean.SCS;

import annotation.BeanLayout;

import com.drarorel.client.R;

import java.util.ArrayList;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * A discussion shown by its pictures.
 */
@Getter
@Setter
@AllArgsConstructor
@NoArgsConstructor
@BeanLayout(R.layout.item_scs_0200)
public class SCS0200 extends SCS0000 {
    /**
     * Stays null after the empty constructor until a list is set.
     */
    private ArrayList<String> images;
}
