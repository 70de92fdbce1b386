package com.drarorel.client.bean.DSH;

import annotation.BeanLayout;
import com.drarorel.client.R;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

/**
 * BeanLayout binds this bean to search_item_monitor; it holds only bookId.
 */
@BeanLayout(R.layout.search_item_monitor)
@Data
@EqualsAndHashCode(callSuper = true)
@AllArgsConstructor
@NoArgsConstructor
public class DSH0500  extends DSH0000 {
    private String bookId;
}
