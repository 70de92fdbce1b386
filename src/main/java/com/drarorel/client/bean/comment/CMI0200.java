/*
 * Holds one comment entry of the kind kept in CMI0100's children list, bound to the item_cmi_0200
 * layout. It has the same fields as CMI0100 but no nested list. It adds an isShowLoadMore flag. It
 * has no toString override, so printing falls back to whatever the superclass provides.
 */
package com.drarorel.client.bean.comment;

import com.drarorel.client.R;

import annotation.BeanLayout;

import lombok.Getter;
import lombok.NonNull;
import lombok.Setter;

@BeanLayout(R.layout.item_cmi_0200)
public final class CMI0200 extends CMI0000 {
    @Getter
    @Setter
    @NonNull
    private String id = "";
    @Getter
    @Setter
    @NonNull
    private String userId = "";
    @Getter
    @Setter
    @NonNull
    private String userAccountId = "";
    @Getter
    @Setter
    @NonNull
    private String userShowName = "";
    @Getter
    @Setter
    private boolean isAuthor;
    @Getter
    @Setter
    @NonNull
    private String avatarImage = "";
    @Getter
    @Setter
    @NonNull
    private String avatarThumb = "";
    @Getter
    @Setter
    @NonNull
    private String replyToShowName = "";
    @Getter
    @Setter
    @NonNull
    private String replyToUserId = "";
    @Getter
    @Setter
    @NonNull
    private String content = "";
    @Getter
    @Setter
    @NonNull
    private String image = "";
    @Getter
    @Setter
    private boolean isLike;
    @Getter
    @Setter
    private int likeCount;
    @Getter
    @Setter
    private int replyCount;
    @Getter
    @Setter
    private int status;
    /**
     * Unlike the fields around it, this one has no Lombok accessors; isTop() and setTop(int) below
     * are the only way to read or write it.
     */
    private int isTop;
    /**
     * Lombok generates isShowLoadMore() and setShowLoadMore(boolean) for this boolean field.
     */
    @Getter
    @Setter
    private boolean isShowLoadMore;
    @Getter
    @Setter
    @NonNull
    private String ip = "";
    @Getter
    @Setter
    @NonNull
    private String location = "";
    @Getter
    @Setter
    @NonNull
    private String createdAt = "";
    @Getter
    @Setter
    @NonNull
    private String contentAccountId = "";

    public final int isTop() {
        return isTop;
    }

    public final void setTop(int isTop) {
        this.isTop = isTop;
    }
}
