/*
 * Pairs a title with a collection id on top of COR0012, and the BeanLayout annotation names the
 * item_media_corpus_collection layout resource. equals requires the COR0012 part and both strings
 * to match. hashCode takes in the same values, so objects that equals accepts hash alike.
 */
package com.drarorel.client.bean.collection;

import com.drarorel.client.bean.COR.COR0012;

import annotation.BeanLayout;

import com.drarorel.client.R;

@BeanLayout(R.layout.item_media_corpus_collection)
public class COR0612 extends COR0012 {

    private String Title;
    private String CollectionId;

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public String getCollectionId() {
        return CollectionId;
    }

    public void setCollectionId(String collectionId) {
        CollectionId = collectionId;
    }

    public COR0612() {
    }

    public COR0612(String title, String collectionId) {
        Title = title;
        CollectionId = collectionId;
    }

    protected boolean canEqual(Object other) {
        return other instanceof COR0612;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof COR0612)) {
            return false;
        }
        COR0612 other = (COR0612) o;
        // Checks canEqual on the other object, so a subclass that narrows equality keeps the
        // relation symmetric.
        if (!other.canEqual(this)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        if (getTitle() == null ? other.getTitle() != null : !getTitle().equals(other.getTitle())) {
            return false;
        }
        if (getCollectionId() == null ? other.getCollectionId() != null : !getCollectionId().equals(other.getCollectionId())) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Each string adds its hash, or 43 when null, after the running result is multiplied by
        // 59, in the same order that equals checks them. With a super hash of 0 and both strings
        // null, the result is 43 * 59 + 43 = 2580.
        int result = super.hashCode();
        result = result * 59 + (getTitle() == null ? 43 : getTitle().hashCode());
        result = result * 59 + (getCollectionId() == null ? 43 : getCollectionId().hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "COR0612(" +
                "Title=" + getTitle() +
                ", CollectionId=" + getCollectionId() +
                ")";
    }

}
