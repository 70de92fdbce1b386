/*
 * Resource summary item bound to item_dde_0500, holding a book's id, titles, cover, author and
 * RESP as strings with Lombok accessors; unlike the entry and cover items it has no toDDB0001
 * conversion.
 */
package com.drarorel.client.bean.DDE;

import com.drarorel.client.R;

import annotation.BeanLayout;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

/**
 * 资源简介
 */

@Data
@EqualsAndHashCode(callSuper = true)
@AllArgsConstructor
@NoArgsConstructor
@BeanLayout(R.layout.item_dde_0500)
public class DDE0500 extends DDE0000 {
    private String BOOK_ID;
    private String TITLE_PROPER;
    private String TITLE_VOL;
    private String COVER;
    private String AUTHOR;
    private String RESP;
}
