/*
 * Holds one dictionary entry's fields, all as strings, including the counts. Lombok supplies
 * accessors, both constructors and an equals/hashCode that also compares superclass state.
 * toDDB0001 turns the entry into a DDB0001.
 */
package com.drarorel.client.bean.EHS;

import com.drarorel.client.bean.DDB.DDB0001;

import annotation.BeanLayout;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

@Data
@EqualsAndHashCode(callSuper = true)
@NoArgsConstructor
@AllArgsConstructor
@BeanLayout(2131562439)
public class EHS0100 extends EHS0000 {
    //词条code
   private String EntryID;
   //辞典ID
   private String BookID;
   //词条名称
   private String EntryName;
   //快照
   private String Snapshot;
   //字符数量
   private String CharNum;
   //图片数量
   private String PicNum;
   //表格数量
   private String TabNum;

   /**
    * The book name sits alongside BookID, and nothing here keeps the two consistent.
    */
   private String BookName;

   private String keyWord;

    /**
     * Only EntryID and EntryName carry over, plus the fixed type string "Entry"; book, snapshot
     * and count fields are dropped.
     */
    public DDB0001 toDDB0001() {
        return new DDB0001(EntryID, EntryName, "Entry");}

}
