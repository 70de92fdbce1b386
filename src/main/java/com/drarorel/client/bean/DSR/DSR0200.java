/*
 * Search-result bean for an entry that also carries an images JSON string, bound to the
 * search_item_override layout. Apart from that extra field it matches DSR0100 field for field,
 * including the same toDDB0001 conversion. getImageLinks is the one member with logic: it parses
 * images on every call and maps the PATH values of at most the first three elements through
 * ApiUrls.helpPathUrl into a fresh list, so callers get preview links without handling the JSON
 * themselves.
 */
package com.drarorel.client.bean.DSR;

import androidx.annotation.NonNull;

import annotation.BeanLayout;
import app.net.api.ApiUrls;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONArray;
import com.drarorel.client.R;
import com.drarorel.client.bean.DDB.DDB0001;

import java.util.ArrayList;
import java.util.List;

@BeanLayout(R.layout.search_item_override)
public class DSR0200 extends DSR0000 {

    private String entryID;     //词条id
    private String entryName;   //词条名
    private String snapshot;    //图文摘要
    private String charNum;     //文字数量
    private String picNum;      //图片数量
    private String tabNum;      //表格数量
    private String bookID;      //图书id
    private String bookName;    //图书名
    /**
     * Raw JSON array text; each element is read as an object, and its PATH string is the only key
     * used.
     */
    private String images;

    // 取前三张图片的地址
    public List<String> getImageLinks() {
        // Created before the try so that anything added before a failure is still returned.
        List<String> list = new ArrayList<>();
        try {
            JSONArray jsonArray = JSON.parseArray(images);
            // A null parse result or an empty array leaves the list empty instead of failing.
            if (jsonArray != null && jsonArray.size() > 0) {
                // Caps the count at three: five elements give min(3, 5) = 3 links, and two
                // elements give 2.
                int size = Math.min(3, jsonArray.size());
                for (int i = 0; i < size; i++) {
                    list.add(ApiUrls.helpPathUrl(jsonArray.getJSONObject(i).getString("PATH")));
                }
            }
        } catch (Exception e) {
            // Malformed JSON or a non-object element ends up here; the error is only printed, and
            // links already added stay in the result.
            e.printStackTrace();
        }
        return list;
    }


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

    public String getImages() {
        return images;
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

    public void setImages(String images) {
        this.images = images;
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
        return "DSR0200(entryID=" + this.getEntryID() + ", entryName=" + this.getEntryName() + ", snapshot=" + this.getSnapshot() + ", charNum=" + this.getCharNum() + ", picNum=" + this.getPicNum() + ", tabNum=" + this.getTabNum() + ", bookID=" + this.getBookID() + ", bookName=" + this.getBookName() + ", images=" + this.getImages() + ")";
    }

    public DSR0200() {
    }

    public DSR0200(String entryID, String entryName, String snapshot, String charNum, String picNum, String tabNum, String bookID, String bookName, String images) {
        this.entryID = entryID;
        this.entryName = entryName;
        this.snapshot = snapshot;
        this.charNum = charNum;
        this.picNum = picNum;
        this.tabNum = tabNum;
        this.bookID = bookID;
        this.bookName = bookName;
        this.images = images;
    }

    /**
     * Same conversion as in DSR0100; images and the counts are not carried over.
     */
    public DDB0001 toDDB0001() {
        return new DDB0001(entryID, entryName, "Entry");
    }
}
