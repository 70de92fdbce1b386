/*
 * Holds one keyword and whether it is selected, and is bound to the item_skw0001 layout through
 * BeanLayout. Lombok supplies a no-argument constructor, since no field is final, and a
 * constructor taking both fields.
 */
package com.drarorel.client.bean.SKW;

import com.drarorel.client.R;

import annotation.BeanLayout;

import app.model.BorderHolder;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.RequiredArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@EqualsAndHashCode(callSuper = true)
@AllArgsConstructor
@RequiredArgsConstructor
@ToString(includeFieldNames = true)
@BeanLayout(R.layout.item_skw0001)
public class SKW0001 extends BorderHolder {
    private String keyword;
    /**
     * Lombok names its accessors isSelect() and setSelect(boolean), dropping the "is" prefix.
     */
    private boolean isSelect;

    /**
     * Leaves isSelect at false, so a keyword built here starts unselected.
     */
    public SKW0001(String keyword) {
        this.keyword = keyword;
    }
}
