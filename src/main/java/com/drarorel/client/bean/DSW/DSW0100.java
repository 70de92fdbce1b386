/*
 * Lombok bean pairing the keyWord and related strings; its all-args constructor takes them in that
 * order, and equality also compares BorderHolder state.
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
@BeanLayout(2131562451)
public class DSW0100 extends DSW0000 {
    private String keyWord;// 左标题
    private String related;// 右标题
}
