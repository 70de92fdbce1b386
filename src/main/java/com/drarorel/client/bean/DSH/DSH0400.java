/*
 * Book record shown with search_item_orientate; Lombok builds accessors from the upper-case names
 * as they stand, such as getBOOK_ID, and equality also compares BorderHolder state.
 */
package com.drarorel.client.bean.DSH;

import annotation.BeanLayout;
import com.drarorel.client.R;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

@BeanLayout(R.layout.search_item_orientate)
@Data
@EqualsAndHashCode(callSuper = true)
@AllArgsConstructor
@NoArgsConstructor
public class DSH0400 extends DSH0000 {
    private String BOOK_ID;
    private String TITLE_PROPER;
    private String TITLEVOL;
    private String AUTHOR;
    private String PUBLISHER;
    private String PUB_DATE;
    private String INTRO;
    private String COVER;
}
