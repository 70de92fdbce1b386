/*
 * Holds the data of one record with value-based equality: numeric ids, text and image-reference
 * strings, an int free flag, two prices and five boolean flags. equals and hashCode both start
 * from the superclass result and then fold in every field declared here, always read through the
 * getters. Two instances are therefore equal only when the superclass agrees and all nineteen
 * fields match, and equal instances always hash alike. toString reports the same fields, and the
 * two constructors either fill every field from arguments or leave all at their defaults.
 */
package com.drarorel.client.bean.UAD;

import annotation.BeanLayout;

@BeanLayout(2131560504)
public class UAD0500 extends UAD0000 {
    public int id;
    public String categories;
    public String ebookType;
    public String title;
    public int accountId;
    public String author;
    public String avatarThumb;
    public String coverImage;
    public String coverThumb;
    public String recommendation;
    public int isFree;
    public double price;
    public double originalPrice;
    public String publishedAt;

    public boolean liked;
    public boolean disliked;
    public boolean shared;
    public boolean favorite;
    public boolean purchased;

    @Override
    public boolean equals(final Object o) {
        // The same reference is equal at once, skipping every field check.
        if (o == this) return true;
        // instanceof is false for null, so a null argument returns false here instead of throwing;
        // instances of subclasses pass this check.
        if (!(o instanceof UAD0500)) return false;
        final UAD0500 other = (UAD0500) o;
        // Asks the other object whether it accepts this one. A subclass that overrides canEqual to
        // require its own type makes equality fail in both directions, which keeps equals
        // symmetric when only one side is the subclass.
        if (!other.canEqual(this)) return false;
        // The superclass state must match before any field declared here is compared.
        if (!super.equals(o)) return false;
        // Primitive fields are compared first because they are cheap and can never be null.
        if (this.getId() != other.getId()) return false;
        if (this.getAccountId() != other.getAccountId()) return false;
        if (this.getIsFree() != other.getIsFree()) return false;
        // Double.compare is used rather than ==, so two NaN prices count as equal and 0.0 against
        // -0.0 counts as different. This matches hashCode, which hashes the raw bit patterns.
        if (Double.compare(this.getPrice(), other.getPrice()) != 0) return false;
        if (Double.compare(this.getOriginalPrice(), other.getOriginalPrice()) != 0) return false;
        if (this.isLiked() != other.isLiked()) return false;
        if (this.isDisliked() != other.isDisliked()) return false;
        if (this.isShared() != other.isShared()) return false;
        if (this.isFavorite() != other.isFavorite()) return false;
        if (this.isPurchased() != other.isPurchased()) return false;
        final Object this$categories = this.getCategories();
        final Object other$categories = other.getCategories();
        // Each string check treats two nulls as equal and a null against a non-null as different,
        // and calls equals only on a non-null value; the same pattern repeats for all nine string
        // fields.
        if (this$categories == null ? other$categories != null : !this$categories.equals(other$categories))
            return false;
        final Object this$ebookType = this.getEbookType();
        final Object other$ebookType = other.getEbookType();
        if (this$ebookType == null ? other$ebookType != null : !this$ebookType.equals(other$ebookType))
            return false;
        final Object this$title = this.getTitle();
        final Object other$title = other.getTitle();
        if (this$title == null ? other$title != null : !this$title.equals(other$title)) return false;
        final Object this$author = this.getAuthor();
        final Object other$author = other.getAuthor();
        if (this$author == null ? other$author != null : !this$author.equals(other$author)) return false;
        final Object this$avatarThumb = this.getAvatarThumb();
        final Object other$avatarThumb = other.getAvatarThumb();
        if (this$avatarThumb == null ? other$avatarThumb != null : !this$avatarThumb.equals(other$avatarThumb))
            return false;
        final Object this$coverImage = this.getCoverImage();
        final Object other$coverImage = other.getCoverImage();
        if (this$coverImage == null ? other$coverImage != null : !this$coverImage.equals(other$coverImage))
            return false;
        final Object this$coverThumb = this.getCoverThumb();
        final Object other$coverThumb = other.getCoverThumb();
        if (this$coverThumb == null ? other$coverThumb != null : !this$coverThumb.equals(other$coverThumb))
            return false;
        final Object this$recommendation = this.getRecommendation();
        final Object other$recommendation = other.getRecommendation();
        if (this$recommendation == null ? other$recommendation != null : !this$recommendation.equals(other$recommendation)) return false;
        final Object this$publishedAt = this.getPublishedAt();
        final Object other$publishedAt = other.getPublishedAt();
        if (this$publishedAt == null ? other$publishedAt != null : !this$publishedAt.equals(other$publishedAt))
            return false;
        return true;
    }

    /**
     * Hook used by equals. A subclass that adds compared fields should override it to accept only
     * its own type; otherwise instances of the two classes may compare equal while ignoring the
     * added fields.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof UAD0500;
    }

    @Override
    public int hashCode() {
        // Multiply-and-add accumulation: each step multiplies the running value by 59 and adds one
        // field's hash. Field order therefore affects the result, and int overflow simply wraps.
        final int PRIME = 59;
        // Starting from the superclass hash keeps hashCode in step with equals, which also checks
        // the superclass first.
        int result = super.hashCode();
        result = result * PRIME + this.getId();
        result = result * PRIME + this.getAccountId();
        result = result * PRIME + this.getIsFree();
        // A double is hashed through its 64 bits, folded to 32 by XOR of the high and low halves.
        // For 1.0 the bits are 0x3FF0000000000000, so the halves are 0x3FF00000 and 0, giving
        // 1072693248.
        final long $price = Double.doubleToLongBits(this.getPrice());
        result = result * PRIME + (int) ($price ^ ($price >>> 32));
        final long $originalPrice = Double.doubleToLongBits(this.getOriginalPrice());
        result = result * PRIME + (int) ($originalPrice ^ ($originalPrice >>> 32));
        // Booleans contribute 79 for true and 97 for false rather than 1 and 0.
        result = result * PRIME + (this.isLiked() ? 79 : 97);
        result = result * PRIME + (this.isDisliked() ? 79 : 97);
        result = result * PRIME + (this.isShared() ? 79 : 97);
        result = result * PRIME + (this.isFavorite() ? 79 : 97);
        result = result * PRIME + (this.isPurchased() ? 79 : 97);
        final Object $categories = this.getCategories();
        // A null string contributes the fixed value 43 instead of throwing.
        result = result * PRIME + ($categories == null ? 43 : $categories.hashCode());
        final Object $ebookType = this.getEbookType();
        result = result * PRIME + ($ebookType == null ? 43 : $ebookType.hashCode());
        final Object $title = this.getTitle();
        result = result * PRIME + ($title == null ? 43 : $title.hashCode());
        final Object $author = this.getAuthor();
        result = result * PRIME + ($author == null ? 43 : $author.hashCode());
        final Object $avatarThumb = this.getAvatarThumb();
        result = result * PRIME + ($avatarThumb == null ? 43 : $avatarThumb.hashCode());
        final Object $coverImage = this.getCoverImage();
        result = result * PRIME + ($coverImage == null ? 43 : $coverImage.hashCode());
        final Object $coverThumb = this.getCoverThumb();
        result = result * PRIME + ($coverThumb == null ? 43 : $coverThumb.hashCode());
        final Object $recommendation = this.getRecommendation();
        result = result * PRIME + ($recommendation == null ? 43 : $recommendation.hashCode());
        final Object $publishedAt = this.getPublishedAt();
        result = result * PRIME + ($publishedAt == null ? 43 : $publishedAt.hashCode());
        return result;
    }

    /**
     * equals, hashCode and toString read fields only through these getters, so a subclass that
     * overrides a getter changes what those methods compare, hash and print.
     */
    public int getAccountId() {
        return this.accountId;
    }

    public String getAuthor() {
        return this.author;
    }

    public String getAvatarThumb() {
        return this.avatarThumb;
    }

    public String getCategories() {
        return this.categories;
    }

    public String getCoverImage() {
        return this.coverImage;
    }

    public String getCoverThumb() {
        return this.coverThumb;
    }

    public String getEbookType() {
        return this.ebookType;
    }

    public int getId() {
        return this.id;
    }

    public int getIsFree() {
        return this.isFree;
    }

    public double getOriginalPrice() {
        return this.originalPrice;
    }

    public double getPrice() {
        return this.price;
    }

    public String getPublishedAt() {
        return this.publishedAt;
    }

    public String getRecommendation() {
        return this.recommendation;
    }

    public String getTitle() {
        return this.title;
    }

    public boolean isDisliked() {
        return this.disliked;
    }

    public boolean isFavorite() {
        return this.favorite;
    }

    public boolean isLiked() {
        return this.liked;
    }

    public boolean isPurchased() {
        return this.purchased;
    }

    public boolean isShared() {
        return this.shared;
    }

    /**
     * Setters store values unchecked. Changing any field compared by equals while an instance sits
     * in a hash-based set or map changes its hash and can leave it unfindable there.
     */
    public void setAccountId(final int accountId) {
        this.accountId = accountId;
    }

    public void setAuthor(final String author) {
        this.author = author;
    }

    public void setAvatarThumb(final String avatarThumb) {
        this.avatarThumb = avatarThumb;
    }

    public void setCategories(final String categories) {
        this.categories = categories;
    }

    public void setCoverImage(final String coverImage) {
        this.coverImage = coverImage;
    }

    public void setCoverThumb(final String coverThumb) {
        this.coverThumb = coverThumb;
    }

    public void setDisliked(final boolean disliked) {
        this.disliked = disliked;
    }

    public void setEbookType(final String ebookType) {
        this.ebookType = ebookType;
    }

    public void setFavorite(final boolean favorite) {
        this.favorite = favorite;
    }

    public void setId(final int id) {
        this.id = id;
    }

    public void setIsFree(final int isFree) {
        this.isFree = isFree;
    }

    public void setLiked(final boolean liked) {
        this.liked = liked;
    }

    public void setOriginalPrice(final double originalPrice) {
        this.originalPrice = originalPrice;
    }

    public void setPrice(final double price) {
        this.price = price;
    }

    public void setPublishedAt(final String publishedAt) {
        this.publishedAt = publishedAt;
    }

    public void setPurchased(final boolean purchased) {
        this.purchased = purchased;
    }

    public void setRecommendation(final String recommendation) {
        this.recommendation = recommendation;
    }

    public void setShared(final boolean shared) {
        this.shared = shared;
    }

    public void setTitle(final String title) {
        this.title = title;
    }

    @Override
    public String toString() {
        // Lists all nineteen fields in declaration order. Null strings appear as the text null,
        // and doubles use Java's default double-to-string conversion, so 9.9 prints as 9.9 and 10
        // as 10.0.
        return "UAD0500(id=" + this.getId() + ", categories=" + this.getCategories() + ", ebookType=" + this.getEbookType() + ", title=" + this.getTitle() + ", accountId=" + this.getAccountId() + ", author=" + this.getAuthor() + ", avatarThumb=" + this.getAvatarThumb() + ", coverImage=" + this.getCoverImage() + ", coverThumb=" + this.getCoverThumb() + ", recommendation=" + this.getRecommendation() + ", isFree=" + this.getIsFree() + ", price=" + this.getPrice() + ", originalPrice=" + this.getOriginalPrice() + ", publishedAt=" + this.getPublishedAt() + ", liked=" + this.isLiked() + ", disliked=" + this.isDisliked() + ", shared=" + this.isShared() + ", favorite=" + this.isFavorite() + ", purchased=" + this.isPurchased() + ")";
    }
    /**
     * Arguments follow the field declaration order and are stored as given, with no checks.
     * Several adjacent parameters share a type (int, String, double or boolean), so swapping two
     * of them still compiles.
     */
    public UAD0500(final int id, final String categories, final String ebookType, final String title, final int accountId, final String author, final String avatarThumb, final String coverImage, final String coverThumb, final String recommendation, final int isFree, final double price, final double originalPrice, final String publishedAt, final boolean liked, final boolean disliked, final boolean shared, final boolean favorite, final boolean purchased) {
        this.id = id;
        this.categories = categories;
        this.ebookType = ebookType;
        this.title = title;
        this.accountId = accountId;
        this.author = author;
        this.avatarThumb = avatarThumb;
        this.coverImage = coverImage;
        this.coverThumb = coverThumb;
        this.recommendation = recommendation;
        this.isFree = isFree;
        this.price = price;
        this.originalPrice = originalPrice;
        this.publishedAt = publishedAt;
        this.liked = liked;
        this.disliked = disliked;
        this.shared = shared;
        this.favorite = favorite;
        this.purchased = purchased;
    }
    /**
     * Leaves ints at 0, doubles at 0.0, booleans false and strings null; equals and hashCode
     * handle these as ordinary values.
     */
    public UAD0500() {
    }
}
