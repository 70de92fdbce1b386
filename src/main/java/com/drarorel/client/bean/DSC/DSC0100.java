/*
 * Discipline list entry bound through @BeanLayout to layout_dsc_info, holding level, code, name
 * and parent code; generated equality also compares the inherited DSC0000 part.
 */
package com.drarorel.client.bean.DSC;

import com.drarorel.client.R;

import annotation.BeanLayout;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

/***********************************
 *DESC Entry-学科列表-级别
 **********************************/
@Data
@EqualsAndHashCode(callSuper = true)
@AllArgsConstructor
@NoArgsConstructor
@BeanLayout(R.layout.layout_dsc_info)
public class DSC0100 extends DSC0000 {
    /**
     * Field order fixes the all-args constructor order: level, code, name, parentcode.
     */
    private int level;         // 级别
    private String code;       // 代码
    private String name;       // 名称
    private String parentcode; // 父级代码
}
