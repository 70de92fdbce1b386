/*
 * Detailed discipline entry bound to layout_dsc_item, adding sort order, image name, theme flag
 * and parent name to the list fields, and Serializable so it can go through Java serialization.
 */
package com.drarorel.client.bean.DSC;

import com.drarorel.client.R;

import annotation.BeanLayout;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

import java.io.Serializable;

/***********************************
 *DESC Entry-学科列表-详细
 **********************************/
@Data
@EqualsAndHashCode(callSuper = true)
@AllArgsConstructor
@NoArgsConstructor
@BeanLayout(R.layout.layout_dsc_item)
public class DSC0200 extends DSC0000 implements Serializable {
    /**
     * The all-args constructor takes all eight fields in this declared order, so adding or moving
     * a field changes every caller.
     */
    private int level;          // 级别
    private String code;        // 代码
    private String name;        // 名称
    /**
     * Sort order is held as text, not a number, so ordering by it compares strings unless parsed.
     */
    private String order;       // 排序
    private String images;      // 图名
    /**
     * The theme flag is a String rather than a boolean.
     */
    private String istheme;     // 是否主题
    private String parentcode;  // 父级代码
    private String parentName;  // 父级名称
}
