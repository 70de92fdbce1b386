package com.drarorel.client.bean.MSH;

import annotation.BeanLayout;

import com.drarorel.client.R;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.Setter;

/**
 * Head row of the search results: the total count of hits.
 */
@BeanLayout(R.layout.item_recycler_large_title)
@Getter
@Setter
@AllArgsConstructor
public class MSH0200 extends MSH0000 {
    private int total;
}
