/*
 * Serializable, final record of one book-like item: identity, publishing data, text, pricing, page
 * counts, engagement counters and per-user flags, plus two nested lists. All accessors are final
 * and only read or write a field; nothing validates, derives or keeps fields in step, so every
 * value is exactly what the last setter stored. Several fields have two accessors under different
 * names that reach the same storage. toString copies every field into locals and joins them into
 * one line.
 */
package com.drarorel.client.bean.UAD;

import java.io.Serializable;
import java.util.List;

public final class AnthologyBean implements Serializable{
    private int id;
    /**
     * Stored as an int, not a boolean; its getter is isPublished() and its setter setPublished,
     * with no getIsPublished.
     */
    private int isPublished;
    private int firstPublished;
    private String title;
    private String author;
    private int accountId;
    private String publisher;
    private String publicationDate;
    private String isbn;
    private String coverImage;
    private String coverThumb;
    private String recommendation;
    private String summary;
    private String details;
    /**
     * Element type UAD0700; the list is held by reference and serialized with this bean.
     */
    private List<UAD0700> menu;
    /**
     * Text form of a menu beside the list form above; showTextMenu is a plain int that nothing
     * here reads to pick between them.
     */
    private String textMenu;
    private int showTextMenu;
    /**
     * Each EbookContentBean carries its own order value; nothing here sorts the list by it, so it
     * keeps whatever order it was set with.
     */
    private List<EbookContentBean> contents;
    /**
     * Kept separately from isFree and purchased; no code here computes it from them, so it can
     * disagree with both unless whoever sets them keeps them consistent.
     */
    private boolean isFreeOrPurchased;
    /**
     * An int flag with two getters (isFree, getIsFree) and two setters (setFree, setIsFree), all
     * on this one field.
     */
    private int isFree;
    /**
     * Prices are doubles, so values such as 9.9 are binary approximations; nothing here compares
     * price to originalPrice.
     */
    private double price;
    private double originalPrice;
    /**
     * Held as a String, so it is not usable in arithmetic without parsing elsewhere.
     */
    private String wordCount;
    private int pageCount;
    /**
     * Not checked against pageCount; a trial count larger than the page count is stored as given.
     */
    private int trialPageCount;
    private int fileType;
    /**
     * These counters change only through their setters; no method here increments them, so a like
     * recorded locally must be written back with setLikeCount.
     */
    private int readCount;
    private int likeCount;
    private int favoriteCount;
    private int shareCount;
    private int dislikeCount;
    private String accountName;
    /**
     * Per-user state flags, independent of the counters above; setting liked to true does not
     * change likeCount.
     */
    private boolean shared;
    private boolean liked;
    private boolean disliked;
    private boolean favorite;
    private boolean purchased;

    public final int getAccountId() {
        return accountId;
    }

    public final String getAccountName() {
        return accountName;
    }

    public final String getAuthor() {
        return author;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it show up in this bean;
     * null if never set.
     */
    public final List<EbookContentBean> getContents() {
        return contents;
    }

    public final String getCoverImage() {
        return coverImage;
    }

    public final String getCoverThumb() {
        return coverThumb;
    }

    public final String getDetails() {
        return details;
    }

    public final int getDislikeCount() {
        return dislikeCount;
    }

    /**
     * Boolean getters use the get prefix, except isFreeOrPurchased, which also has a get form.
     */
    public final boolean getDisliked() {
        return disliked;
    }

    public final boolean getFavorite() {
        return favorite;
    }

    public final int getFavoriteCount() {
        return favoriteCount;
    }

    public final int getFileType() {
        return fileType;
    }

    public final int getFirstPublished() {
        return firstPublished;
    }

    public final int getId() {
        return id;
    }

    /**
     * Same value as isFree().
     */
    public final int getIsFree() {
        return isFree;
    }

    /**
     * Same value as isFreeOrPurchased().
     */
    public final boolean getIsFreeOrPurchased() {
        return isFreeOrPurchased;
    }

    public final String getIsbn() {
        return isbn;
    }

    public final int getLikeCount() {
        return likeCount;
    }

    public final boolean getLiked() {
        return liked;
    }

    public final List<UAD0700> getMenu() {
        return menu;
    }

    public final double getOriginalPrice() {
        return originalPrice;
    }

    public final int getPageCount() {
        return pageCount;
    }

    public final double getPrice() {
        return price;
    }

    public final String getPublicationDate() {
        return publicationDate;
    }

    public final String getPublisher() {
        return publisher;
    }

    public final boolean getPurchased() {
        return purchased;
    }

    public final int getReadCount() {
        return readCount;
    }

    public final String getRecommendation() {
        return recommendation;
    }

    public final int getShareCount() {
        return shareCount;
    }

    public final boolean getShared() {
        return shared;
    }

    public final int getShowTextMenu() {
        return showTextMenu;
    }

    public final String getSummary() {
        return summary;
    }

    public final String getTextMenu() {
        return textMenu;
    }

    public final String getTitle() {
        return title;
    }

    public final int getTrialPageCount() {
        return trialPageCount;
    }

    public final String getWordCount() {
        return wordCount;
    }

    /**
     * Returns the int flag, not a boolean, despite the is prefix.
     */
    public final int isFree() {
        return isFree;
    }

    public final boolean isFreeOrPurchased() {
        return isFreeOrPurchased;
    }

    /**
     * Returns the int field; the matching setter is setPublished.
     */
    public final int isPublished() {
        return isPublished;
    }

    public final void setAccountId(int accountId) {
        this.accountId = accountId;
    }

    public final void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public final void setAuthor(String author) {
        this.author = author;
    }

    /**
     * Stores the caller's list reference, so later changes to that list are seen here.
     */
    public final void setContents(List<EbookContentBean> contents) {
        this.contents = contents;
    }

    public final void setCoverImage(String coverImage) {
        this.coverImage = coverImage;
    }

    public final void setCoverThumb(String coverThumb) {
        this.coverThumb = coverThumb;
    }

    public final void setDetails(String details) {
        this.details = details;
    }

    public final void setDislikeCount(int dislikeCount) {
        this.dislikeCount = dislikeCount;
    }

    public final void setDisliked(boolean disliked) {
        this.disliked = disliked;
    }

    public final void setFavorite(boolean favorite) {
        this.favorite = favorite;
    }

    public final void setFavoriteCount(int favoriteCount) {
        this.favoriteCount = favoriteCount;
    }

    public final void setFileType(int fileType) {
        this.fileType = fileType;
    }

    public final void setFirstPublished(int firstPublished) {
        this.firstPublished = firstPublished;
    }

    /**
     * Writes the same field as setIsFree; either name has the same effect.
     */
    public final void setFree(int isFree) {
        this.isFree = isFree;
    }

    /**
     * Writes the same field as setIsFreeOrPurchased.
     */
    public final void setFreeOrPurchased(boolean isFreeOrPurchased) {
        this.isFreeOrPurchased = isFreeOrPurchased;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final void setIsFree(int isFree) {
        this.isFree = isFree;
    }

    public final void setIsFreeOrPurchased(boolean isFreeOrPurchased) {
        this.isFreeOrPurchased = isFreeOrPurchased;
    }

    public final void setIsbn(String isbn) {
        this.isbn = isbn;
    }

    public final void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    public final void setLiked(boolean liked) {
        this.liked = liked;
    }

    /**
     * Stores the reference as given; null is accepted.
     */
    public final void setMenu(List<UAD0700> menu) {
        this.menu = menu;
    }

    public final void setOriginalPrice(double originalPrice) {
        this.originalPrice = originalPrice;
    }

    public final void setPageCount(int pageCount) {
        this.pageCount = pageCount;
    }

    public final void setPrice(double price) {
        this.price = price;
    }

    public final void setPublicationDate(String publicationDate) {
        this.publicationDate = publicationDate;
    }

    /**
     * Only writer of isPublished.
     */
    public final void setPublished(int isPublished) {
        this.isPublished = isPublished;
    }

    public final void setPublisher(String publisher) {
        this.publisher = publisher;
    }

    public final void setPurchased(boolean purchased) {
        this.purchased = purchased;
    }

    public final void setReadCount(int readCount) {
        this.readCount = readCount;
    }

    public final void setRecommendation(String recommendation) {
        this.recommendation = recommendation;
    }

    public final void setShareCount(int shareCount) {
        this.shareCount = shareCount;
    }

    public final void setShared(boolean shared) {
        this.shared = shared;
    }

    public final void setShowTextMenu(int showTextMenu) {
        this.showTextMenu = showTextMenu;
    }

    public final void setSummary(String summary) {
        this.summary = summary;
    }

    public final void setTextMenu(String textMenu) {
        this.textMenu = textMenu;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final void setTrialPageCount(int trialPageCount) {
        this.trialPageCount = trialPageCount;
    }

    public final void setWordCount(String wordCount) {
        this.wordCount = wordCount;
    }

    @Override
    public String toString() {
        // Copies each field into a same-named local before concatenating; the lists print through
        // their own toString, and null references print as "null".
        int id = this.id;
        int isPublished = this.isPublished;
        int firstPublished = this.firstPublished;
        String title = this.title;
        String author = this.author;
        int accountId = this.accountId;
        String publisher = this.publisher;
        String publicationDate = this.publicationDate;
        String isbn = this.isbn;
        String coverImage = this.coverImage;
        String coverThumb = this.coverThumb;
        String recommendation = this.recommendation;
        String summary = this.summary;
        String details = this.details;
        List menu = this.menu;
        String textMenu = this.textMenu;
        int showTextMenu = this.showTextMenu;
        List contents = this.contents;
        int isFree = this.isFree;
        double price = this.price;
        double originalPrice = this.originalPrice;
        String wordCount = this.wordCount;
        int pageCount = this.pageCount;
        int trialPageCount = this.trialPageCount;
        int fileType = this.fileType;
        int readCount = this.readCount;
        int likeCount = this.likeCount;
        int favoriteCount = this.favoriteCount;
        int shareCount = this.shareCount;
        int dislikeCount = this.dislikeCount;
        String accountName = this.accountName;
        boolean shared = this.shared;
        boolean liked = this.liked;
        boolean disliked = this.disliked;
        boolean favorite = this.favorite;
        boolean purchased = this.purchased;
        // Doubles print in Java's default form, so a price of 9.9 appears as "price=9.9" and 10 as
        // "price=10.0"; the text closes with a char literal.
        return "AnthologyBean(id=" + id + ", isPublished=" + isPublished + ", firstPublished=" + firstPublished + ", title=" + title + ", author=" + author + ", accountId=" + accountId + ", publisher=" + publisher + ", publicationDate=" + publicationDate + ", isbn=" + isbn + ", coverImage=" + coverImage + ", coverThumb=" + coverThumb + ", recommendation=" + recommendation + ", summary=" + summary + ", details=" + details + ", menu=" + menu + ", textMenu=" + textMenu + ", showTextMenu=" + showTextMenu + ", contents=" + contents + ", isFree=" + isFree + ", price=" + price + ", originalPrice=" + originalPrice + ", wordCount=" + wordCount + ", pageCount=" + pageCount + ", trialPageCount=" + trialPageCount + ", fileType=" + fileType + ", readCount=" + readCount + ", likeCount=" + likeCount + ", favoriteCount=" + favoriteCount + ", shareCount=" + shareCount + ", dislikeCount=" + dislikeCount + ", accountName=" + accountName + ", shared=" + shared + ", liked=" + liked + ", disliked=" + disliked + ", favorite=" + favorite + ", purchased=" + purchased + ')';
    }
}
