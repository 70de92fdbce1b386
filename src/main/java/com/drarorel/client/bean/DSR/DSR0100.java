/*
 * Search-result bean for one entry, bound to the search_item_default layout through @BeanLayout
 * and sharing the DSR0000 base with the other result kinds. Each of its eight fields is a String,
 * including the character, picture and table counts, so the getters return the text as stored with
 * no parsing. toDDB0001 is the only member that does more than store or print state: it turns the
 * result into a DDB0001 built from the entry's id and name.
 */
package com.drarorel.client.bean.DSR;

import androidx.annotation.NonNull;

import annotation.BeanLayout;

import com.drarorel.client.R;
import com.drarorel.client.bean.DDB.DDB0001;

@BeanLayout(R.layout.search_item_default)
public class DSR0100 extends DSR0000 {

    private String entryID;     //词条id
    private String entryName;   //词条名
    private String snapshot;    //图文摘要
    /**
     * Counts are held as text, so a caller that needs a number has to parse it and deal with null
     * or non-numeric values.
     */
    private String charNum;     //文字数量
    private String picNum;      //图片数量
    private String tabNum;      //表格数量
    private String bookID;      //图书id
    private String bookName;    //图书名

    public String getBookID() {
        return bookID;
    }

    public String getBookName() {
        return bookName;
    }

    public String getCharNum() {
        return charNum;
    }

    public String getEntryID() {
        return entryID;
    }

    public String getEntryName() {
        return entryName;
    }

    public String getPicNum() {
        return picNum;
    }

    public String getSnapshot() {
        return snapshot;
    }

    public String getTabNum() {
        return tabNum;
    }

    public void setBookID(String bookID) {
        this.bookID = bookID;
    }

    public void setBookName(String bookName) {
        this.bookName = bookName;
    }

    public void setCharNum(String charNum) {
        this.charNum = charNum;
    }

    public void setEntryID(String entryID) {
        this.entryID = entryID;
    }

    public void setEntryName(String entryName) {
        this.entryName = entryName;
    }

    public void setPicNum(String picNum) {
        this.picNum = picNum;
    }

    public void setSnapshot(String snapshot) {
        this.snapshot = snapshot;
    }

    public void setTabNum(String tabNum) {
        this.tabNum = tabNum;
    }

    @NonNull
    @Override
    public String toString() {
        // Lists all eight fields in declaration order; a field that was never set prints as null.
        return "DSR0100(entryID=" + this.getEntryID() + ", entryName=" + this.getEntryName() + ", snapshot=" + this.getSnapshot() + ", charNum=" + this.getCharNum() + ", picNum=" + this.getPicNum() + ", tabNum=" + this.getTabNum() + ", bookID=" + this.getBookID() + ", bookName=" + this.getBookName() + ")";
    }

    public DSR0100() {
    }

    /**
     * Arguments are assigned by position in field order, so swapping two String arguments compiles
     * but stores them in the wrong fields.
     */
    public DSR0100(String entryID, String entryName, String snapshot, String charNum, String picNum, String tabNum, String bookID, String bookName) {
        this.entryID = entryID;
        this.entryName = entryName;
        this.snapshot = snapshot;
        this.charNum = charNum;
        this.picNum = picNum;
        this.tabNum = tabNum;
        this.bookID = bookID;
        this.bookName = bookName;
    }

    /**
     * Only the entry id and name carry over, with the fixed type text Entry; the snapshot, counts
     * and book fields are dropped.
     */
    public DDB0001 toDDB0001() {
        return new DDB0001(entryID, entryName, "Entry");
    }
}
