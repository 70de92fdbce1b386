/*
 * Holds the same entry fields as DEU0301, but with capitalised names under a BeanLayout id, so
 * Lombok generates getters such as getEntryID. Its generated toString leaves out superclass state.
 */
package com.drarorel.client.bean.DEU;

import com.drarorel.client.bean.DDB.DDB0001;

import annotation.BeanLayout;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@AllArgsConstructor
@NoArgsConstructor
@BeanLayout(2131562549)
public class DEU0600 extends DEU0000 {

    //词条编码
    private String EntryID;

    //词条名称
    private String EntryName;

    //摘要
    private String Snapshot;

    //字符数
    private String CharNum;

    //图片数
    private String PicNum;

    //表格数
    private String TabNum;

    //所属词典编码
    private String BookID;

    //所属词典名称
    private String BookName;

    //图片地址
    private String Images;

    /**
     * Maps EntryID and EntryName to a DDB0001 of kind "Entry", just as DEU0301 does.
     */
    public DDB0001 toDDB0001() {
        return new DDB0001(EntryID, EntryName, "Entry");
    }

}
