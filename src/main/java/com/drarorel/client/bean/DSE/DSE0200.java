/*
 * Search result bean bound to search_item_seamless that carries only the searched keyword;
 * equality also compares the DSE0000 part.
 */
package com.drarorel.client.bean.DSE;

import com.drarorel.client.R;

import annotation.BeanLayout;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

@Data
@EqualsAndHashCode(callSuper = true)
@AllArgsConstructor
@NoArgsConstructor
@BeanLayout(R.layout.search_item_seamless)
public class DSE0200 extends DSE0000 {
    private String keyWord;   // 关键字
}
