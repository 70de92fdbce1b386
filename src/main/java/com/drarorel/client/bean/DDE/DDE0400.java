/*
 * Lombok data item for the item_dde_0400 layout, with a name, a similar string and a show-more
 * flag.
 */
package com.drarorel.client.bean.DDE;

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
@BeanLayout(R.layout.item_dde_0400)
public class DDE0400 extends DDE0000 {
    private String name;
    private String similar;
    /**
     * For a boolean named this way, Lombok makes isShowMore() and setShowMore().
     */
    private boolean isShowMore;

    /**
     * Sets two fields and leaves similar null.
     */
    public DDE0400(String name, boolean isShowMore) {
        this.name = name;
        this.isShowMore = isShowMore;
    }
}
