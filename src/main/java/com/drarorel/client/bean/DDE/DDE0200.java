/*
 * Picture item bound to item_dde_0200, holding the DDE0100 entry fields plus a list of image
 * strings; toDDB0001 yields the same "Entry" DDB0001 as DDE0100.
 */
package com.drarorel.client.bean.DDE;

import com.drarorel.client.R;
import com.drarorel.client.bean.DDB.DDB0001;

import annotation.BeanLayout;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

/**
 * 图片
 */

@Data
@EqualsAndHashCode(callSuper = true)
@AllArgsConstructor
@NoArgsConstructor
@BeanLayout(R.layout.item_dde_0200)
public class DDE0200 extends DDE0000 {
    private String ENTRY_ID;
    private String BOOK_ID;
    private String ENTRY_11;
    private String ENTRY_13;
    private String ENTRY_61;
    private String SNAPSHOT;
    private String NUM_CHAR;
    private String NUM_PIC;
    /**
     * Declared last, so it is the last argument of the Lombok all-args constructor and stays null
     * after the no-args constructor until set.
     */
    private List<String> images;

    public DDB0001 toDDB0001(){
        return new DDB0001(ENTRY_ID, ENTRY_11, "Entry");
    }

}
