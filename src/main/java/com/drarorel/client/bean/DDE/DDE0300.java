/*
 * Cover item bound to item_dde_0300, holding a book id and a proper title that toDDB0001 hands to
 * DDB0001 with the tag "Cover".
 */
package com.drarorel.client.bean.DDE;

import com.drarorel.client.R;
import com.drarorel.client.bean.DDB.DDB0001;

import annotation.BeanLayout;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

/**
 * 封面
 */
@Data
@EqualsAndHashCode(callSuper = true)
@AllArgsConstructor
@NoArgsConstructor
@BeanLayout(R.layout.item_dde_0300)
public class DDE0300 extends DDE0000 {
    private String BOOK_ID;
    private String TITLE_PROPER;

    /**
     * The first argument is BOOK_ID here, where the entry items pass ENTRY_ID.
     */
    public DDB0001 toDDB0001(){
        return new DDB0001(BOOK_ID, TITLE_PROPER, "Cover");
    }
}
