package com.drarorel.client.bean.MSH;

import annotation.BeanLayout;

import com.drarorel.client.R;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.Setter;

/**
 * Link row to the sources of the results; sourceType "0" opens the classify page.
 */
@BeanLayout(R.layout.item_recycler_subtitle)
@Getter
@Setter
@AllArgsConstructor
public class MSH0500 extends MSH0000 {
    private String sourceType;
}
