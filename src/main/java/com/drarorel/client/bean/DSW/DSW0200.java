/*
 * Lombok bean with one keyword string; its all-args constructor takes only that keyword, because
 * inherited fields are excluded.
 */
package com.drarorel.client.bean.DSW;

import annotation.BeanLayout;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

@Data
@EqualsAndHashCode(callSuper = true)
@NoArgsConstructor
@AllArgsConstructor
@BeanLayout(2131562446)
public class DSW0200 extends DSW0000 {
    private String keyWord;
}
