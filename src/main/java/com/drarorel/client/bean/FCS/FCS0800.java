package com.drarorel.client.bean.FCS;

import annotation.BeanLayout;

import com.drarorel.client.R;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * The title row of a result block: the keyword and the block's type ("话题", "用户" or "版块");
 * single is true on the page of one type.
 */
@Getter
@Setter
@AllArgsConstructor
@NoArgsConstructor
@BeanLayout(R.layout.item_fcs_0800)
public class FCS0800 extends FCS0000 {
    private String keyWord;
    private String type;
    private boolean single;
}
