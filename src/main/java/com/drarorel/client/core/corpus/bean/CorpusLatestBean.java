/*
 * Carries one latest-list entry with the same seven string fields as CorpusHotBean, but its
 * @BeanLayout points at item_corpus_latest, so the two types select different layouts while
 * holding identical data. It is built either by position through the seven-argument constructor or
 * empty followed by setters. Nothing converts or validates the values.
 */
package com.drarorel.client.core.corpus.bean;

import com.drarorel.client.R;
import annotation.BeanLayout;
import app.model.BorderHolder;

/**
 * 最新数据
 */
@BeanLayout(R.layout.item_corpus_latest)
public class CorpusLatestBean extends BorderHolder {
    private String CollectionID;
    private String Code;
    private String Title;
    private String Memo;
    private String Author;
    private String CateId;
    private String CateName;

    /**
     * Argument order follows the field declarations. Because they are all Strings, the compiler
     * cannot catch a swapped pair.
     */
    public CorpusLatestBean(String collectionID, String code, String title, String memo, String author, String cateId, String cateName) {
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
        // Concatenates the getter results in field order, printing null for anything unset.
        return "CorpusLatestBean(CollectionID=" + getCollectionID() + ", Code=" + getCode() + ", Title=" + getTitle() + ", Memo=" + getMemo() + ", Author=" + getAuthor() + ", CateId=" + getCateId() + ", CateName=" + getCateName() + ")";
    }

    /**
     * Every field starts null here and is filled only through the setters.
     */
    public CorpusLatestBean() {

    }
}
