package com.drarorel.client.bean.CCS;

import annotation.BeanLayout;

import com.drarorel.client.R;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * The last row of a result section for the keyword: section 1 holds posts, 2 users.
 */
@Getter
@Setter
@AllArgsConstructor
@NoArgsConstructor
@BeanLayout(R.layout.item_ccs_0600)
public class CCS0600 extends CCS0000 {
    private String keyword;
    private int section;
}
