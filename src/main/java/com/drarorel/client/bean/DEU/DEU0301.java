/*
 * Plain entry record that keeps its counts as strings as well. toDDB0001 turns it into a DDB0001
 * built only from its code and name.
 */
package com.drarorel.client.bean.DEU;

import com.drarorel.client.bean.DDB.DDB0001;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class DEU0301 {

    //词条编码
    private String entryID;

    //词条名称
    private String entryName;

    //摘要
    private String snapshot;

    //字符数
    private String charNum;

    //图片数
    private String picNum;

    //表格数
    private String tabNum;

    //所属词典编码
    private String bookID;

    //所属词典名称
    private String bookName;

    //图片地址
    private String images;

    /**
     * Passes the literal kind "Entry" as the third argument, so the summary, counts, book and
     * image fields are all dropped.
     */
    public DDB0001 toDDB0001() {
        return new DDB0001(entryID, entryName, "Entry");
    }

}
