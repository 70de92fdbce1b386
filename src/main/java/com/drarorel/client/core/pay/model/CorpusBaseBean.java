/*
 * Describes one item with a code, title, author, file format and collection id, plus the Media and
 * Purchase flags, on top of the action and category from BaseRootBean. CorpusWrapBean holds one of
 * these and reads each field through getters that guard against null.
 */
package com.drarorel.client.core.pay.model;

public class CorpusBaseBean extends BaseRootBean {
    private String Code;

    private String Title;

    private String Author;

    /**
     * Media and Purchase stay false until they are set.
     */
    private boolean Media;

    private boolean Purchase;

    private String FileFormat;

    private String CollectionId;

    public String getCode() {
        return Code;
    }

    public String getTitle() {
        return Title;
    }

    public String getAuthor() {
        return Author;
    }

    public boolean isMedia() {
        return Media;
    }

    public boolean isPurchase() {
        return Purchase;
    }

    public String getFileFormat() {
        return FileFormat;
    }

    public String getCollectionId() {
        return CollectionId;
    }

    public void setCode(String code) {
        Code = code;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public void setAuthor(String author) {
        Author = author;
    }

    public void setMedia(boolean media) {
        Media = media;
    }

    public void setPurchase(boolean purchase) {
        Purchase = purchase;
    }

    public void setFileFormat(String fileFormat) {
        FileFormat = fileFormat;
    }

    public void setCollectionId(String collectionId) {
        CollectionId = collectionId;
    }

    @Override
    public String toString() {
        // The text covers only the seven fields declared here and leaves out the inherited Action
        // and Category.
        return "CorpusBaseBean(Code=" + this.getCode() + ", Title=" + this.getTitle() + ", Author=" + this.getAuthor() + ", Media=" + this.isMedia() + ", Purchase=" + this.isPurchase() + ", FileFormat=" + this.getFileFormat() + ", CollectionId=" + this.getCollectionId() + ")";
    }
}
