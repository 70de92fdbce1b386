package com.drarorel.client.bean.FCS;

import annotation.BeanLayout;

import com.drarorel.client.R;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * A section (版块) found by the search: its code and title; single is true on the page of one
 * type.
 */
@Getter
@Setter
@AllArgsConstructor
@NoArgsConstructor
@BeanLayout(R.layout.item_fcs_01000)
public class FCS01000 extends FCS0000 {
    private String code;
    private String title;
    private boolean single;
}
