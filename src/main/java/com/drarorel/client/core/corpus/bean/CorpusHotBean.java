/*
 * Holds one hot-list entry as seven mutable string fields, tied by @BeanLayout to the
 * item_corpus_hot layout and extending BorderHolder. It is built either by position through the
 * seven-argument constructor or empty and then filled by setters. The getters hand back the stored
 * values unchanged.
 */
package com.drarorel.client.core.corpus.bean;

import com.drarorel.client.R;
import annotation.BeanLayout;
import app.model.BorderHolder;

/**
 * 热门数据
 */
@BeanLayout(R.layout.item_corpus_hot)
public class CorpusHotBean extends BorderHolder {
    private String CollectionID;
    private String Code;
    private String Title;
    private String Memo;
    private String Author;
    private String CateId;
    private String CateName;

    /**
     * Parameters map to fields in declaration order. All of them are Strings, so a misordered call
     * compiles and stores values in the wrong fields.
     */
    public CorpusHotBean(String collectionID, String code, String title, String memo, String author, String cateId, String cateName) {
        CollectionID = collectionID;
        Code = code;
        Title = title;
        Memo = memo;
        Author = author;
        CateId = cateId;
        CateName = cateName;
    }

    public String getAuthor() {
        return Author;
    }

    public String getCateId() {
        return CateId;
    }

    public String getCateName() {
        return CateName;
    }

    public String getCode() {
        return Code;
    }

    public String getCollectionID() {
        return CollectionID;
    }

    public String getMemo() {
        return Memo;
    }

    public String getTitle() {
        return Title;
    }

    public void setAuthor(String author) {
        Author = author;
    }

    public void setCateId(String cateId) {
        CateId = cateId;
    }

    public void setCateName(String cateName) {
        CateName = cateName;
    }

    public void setCode(String code) {
        Code = code;
    }

    public void setCollectionID(String collectionID) {
        CollectionID = collectionID;
    }

    public void setMemo(String memo) {
        Memo = memo;
    }

    public void setTitle(String title) {
        Title = title;
    }

    @Override
    public String toString() {
        // Reads through the getters, so fields never set print as null.
        return "CorpusHotBean(CollectionID=" + getCollectionID() + ", Code=" + getCode() + ", Title=" + getTitle() + ", Memo=" + getMemo() + ", Author=" + getAuthor() + ", CateId=" + getCateId() + ", CateName=" + getCateName() + ")";
    }

    /**
     * Leaves all seven fields null until the setters fill them.
     */
    public CorpusHotBean() {

    }
}
