package com.drarorel.client.bean.VOR;

import annotation.BeanLayout;
import com.drarorel.client.R;

import lombok.Getter;
import lombok.Setter;

/**
 * Type header of the VIP order list: the package type text.
 */
@BeanLayout(R.layout.item_vor_0200)
@Getter
@Setter
public class VOR0200 extends VOR0000 {
    private String type;
}
