package com.drarorel.client.bean.DSH;

import annotation.BeanLayout;
import com.drarorel.client.R;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

/**
 * BeanLayout binds this bean to search_item_position; equality also compares BorderHolder state.
 */
@BeanLayout(R.layout.search_item_position)
@Data
@EqualsAndHashCode(callSuper = true)
@AllArgsConstructor
@NoArgsConstructor
public class DSH0100 extends DSH0000 {
    private List<DSH0600> items;
}
