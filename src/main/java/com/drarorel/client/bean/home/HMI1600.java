/*
 * Holds a title and a collection id, both strings, under a @BeanLayout value. There is no
 * conversion method, so the values leave only through the getters and toString.
 */
package com.drarorel.client.bean.home;

import annotation.BeanLayout;

@BeanLayout(2131560087)
public class HMI1600 extends HMI0000 {

    private String Title;
    private String CollectionID;

    /**
     * Leaves both fields null.
     */
    public HMI1600() {
    }

    public String getCollectionID() {
        return CollectionID;
    }

    public String getTitle() {
        return Title;
    }

    public void setCollectionID(String collectionID) {
        CollectionID = collectionID;
    }

    public void setTitle(String title) {
        Title = title;
    }

    @Override
    public String toString() {
        return "HMI1600(Title=" + this.getTitle() + ", CollectionID=" + this.getCollectionID() + ")";
    }

    public HMI1600(String title, String collectionID) {
        Title = title;
        CollectionID = collectionID;
    }
}
