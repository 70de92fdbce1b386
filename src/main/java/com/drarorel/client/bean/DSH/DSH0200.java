package com.drarorel.client.bean.DSH;

import annotation.BeanLayout;
import com.drarorel.client.R;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

/**
 * BeanLayout binds this bean to search_item_sampling; its DSH0600 entries are held in datas.
 */
@BeanLayout(R.layout.search_item_sampling)
@Data
@EqualsAndHashCode(callSuper = true)
@AllArgsConstructor
@NoArgsConstructor
public class DSH0200 extends DSH0000 {
    private List<DSH0600> datas;
}
