package com.drarorel.client.bean.FCS;

import annotation.BeanLayout;

import com.drarorel.client.R;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * The last row of a result block, which opens the page of all results of its type for the
 * keyword (FocusSingleSearchActivity reads it from the "FCS0900" extra).
 */
@Getter
@Setter
@AllArgsConstructor
@NoArgsConstructor
@BeanLayout(R.layout.item_fcs_0900)
public class FCS0900 extends FCS0000 {
    private String keyWord;
    private String type;
}
