/*
 * Holds nine string fields for a DTC0002 subtype; PUB_DATE stays a String, so no date parsing
 * happens here.
 */
package com.drarorel.client.bean.DTC;

import annotation.BeanLayout;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

@Data
@EqualsAndHashCode(callSuper = true)
@NoArgsConstructor
@AllArgsConstructor
@BeanLayout(2131562129)
public class DTC0302 extends DTC0002 {
    /**
     * The all-args constructor takes these nine fields in declaration order and leaves the
     * inherited fields unset.
     */
    private String BOOK_ID;
    private String TITLE_PROPER;
    private String TITLE_VOL;
    private String AUTHOR;
    private String RESP;
    private String PUBLISHER;
    private String PUB_DATE;
    private String COVER;
    private String INTRO;
}
