/*
 * Plain holder for a collection id and a title, both nullable strings that are set and read
 * without validation.
 */
package com.drarorel.client.module.pay.model;

public class CorpusPayBean {

    private String CollectionId;
    private String Title;

    public String getCollectionId() {
        return CollectionId;
    }

    public void setCollectionId(String CollectionId) {
        this.CollectionId = CollectionId;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String Title) {
        this.Title = Title;
    }
}
