/*
 * Entry record whose eight string fields follow column-style upper-case names; Lombok generates
 * accessors plus equals and hashCode that also call the superclass versions, and the record can be
 * reduced to a DDB0001.
 */
package com.drarorel.client.bean.DCE;

import com.drarorel.client.bean.DDB.DDB0001;

import annotation.BeanLayout;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

/**
 * 工具书条目记录
 * 字段代码：DCE0200
 */
@Data
@EqualsAndHashCode(callSuper = true)
@AllArgsConstructor
@NoArgsConstructor
@BeanLayout(2131561667)
public class DCE0200 extends DCE0000 {
    // 条目ID
    private String ENTRY_ID;
    // 辞书ID
    private String BOOK_ID;
    // 条目标题
    private String ENTRY_11;
    // 全息可见文字数量
    private String ENTRY_13;
    // 相关条目代码
    private String ENTRY_61;
    // 正文内容
    private String SNAPSHOT;
    // 全息文字数量
    private String NUM_CHAR;
    // 全息图数量
    private String NUM_PIC;

    /**
     * Passes only the entry ID, the title held in ENTRY_11 and the fixed tag "Entry"; the body
     * text and counts are not carried over.
     */
    public DDB0001 toDDB0001() {
        return new DDB0001(ENTRY_ID, ENTRY_11, "Entry");
    }

    /**
     * Three-field form for when only ID, title and body are known; ID goes into ENTRY_ID and the
     * other five fields stay null.
     */
    public DCE0200(String ID, String ENTRY_11, String SNAPSHOT) {
        this.ENTRY_ID = ID;
        this.ENTRY_11 = ENTRY_11;
        this.SNAPSHOT = SNAPSHOT;
    }
}
