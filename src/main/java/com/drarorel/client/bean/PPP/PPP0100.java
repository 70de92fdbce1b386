package com.drarorel.client.bean.PPP;

import com.drarorel.client.R;

import annotation.BeanLayout;
import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * 支付项目：the first row of the pay sheet, the items text shown as given
 */
@BeanLayout(R.layout.recycler_item_items)
@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
public class PPP0100 extends PPP0000 {
    private String items;
}
