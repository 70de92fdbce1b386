/*
 * Holds one content card for a row tagged with layout item_ada_0602. It carries the id, content
 * type and title, the account's name and avatar thumbnail, a cover image, a like count, a liked
 * flag and a read count. Each accessor stores or returns the value exactly as given.
 */
package com.drarorel.client.bean.ada;

import com.drarorel.client.R;

import annotation.BeanLayout;

@BeanLayout(R.layout.item_ada_0602)
public final class ADA0602 extends ADA0002 {
    /**
     * id and contentType start at 0 here. In ADA0202 and ADA0802 the ids start at -1, so an unset
     * id in this class reads as 0.
     */
    private int id;
    private int contentType;
    private String title = "";
    private String avatarThumb = "";
    private String accountName = "";
    private String coverImage = "";
    private int likeCount;
    /**
     * The flag is named liked, with getLiked and setLiked, while ADA0302 uses isLike. Code that
     * handles both classes must call the matching accessor.
     */
    private boolean liked;
    /**
     * The counts are plain ints with no bound or overflow check.
     */
    private int readCount;

    public final String getAccountName() {
        return accountName;
    }

    public final String getAvatarThumb() {
        return avatarThumb;
    }

    public final int getContentType() {
        return contentType;
    }

    public final String getCoverImage() {
        return coverImage;
    }

    public final int getId() {
        return id;
    }

    public final int getLikeCount() {
        return likeCount;
    }

    public final boolean getLiked() {
        return liked;
    }

    public final int getReadCount() {
        return readCount;
    }

    public final String getTitle() {
        return title;
    }

    public final void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public final void setAvatarThumb(String avatarThumb) {
        this.avatarThumb = avatarThumb;
    }

    public final void setContentType(int contentType) {
        this.contentType = contentType;
    }

    public final void setCoverImage(String coverImage) {
        this.coverImage = coverImage;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    public final void setLiked(boolean liked) {
        this.liked = liked;
    }

    public final void setReadCount(int readCount) {
        this.readCount = readCount;
    }

    public final void setTitle(String title) {
        this.title = title;
    }
}
