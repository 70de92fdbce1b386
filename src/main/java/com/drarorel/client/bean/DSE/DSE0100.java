/*
 * Search result entry bound to search_item_preload, carrying entry, dictionary, summary and count
 * fields as strings, and able to turn itself into a DDB0001 reference.
 */
package com.drarorel.client.bean.DSE;

import com.drarorel.client.R;
import com.drarorel.client.bean.DDB.DDB0001;

import annotation.BeanLayout;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

@Data
@EqualsAndHashCode(callSuper = true)
@AllArgsConstructor
@NoArgsConstructor
@BeanLayout(R.layout.search_item_preload)
public class DSE0100 extends DSE0000 {
    private String EntryID;   // 词条编码
    private String BookID;    // 词典编码
    private String EntryName; // 词条名称
    private String Snapshot;  // 词条摘要
    /**
     * Character, picture and table counts are strings, so numeric use needs parsing.
     */
    private String CharNum;   // 文字数量
    private String PicNum;    // 图片数量
    private String TabNum;    // 表格数量
    private String BookName;  // 词典名称
    private String keyWord;   // 关键字

    /**
     * Builds a DDB0001 from only the entry ID and name plus the fixed tag "Entry"; the book,
     * counts and keyword are dropped, and null fields are passed on as they are.
     */
    public DDB0001 toDDB0001() {
        return new DDB0001(EntryID, EntryName, "Entry");
    }
}
