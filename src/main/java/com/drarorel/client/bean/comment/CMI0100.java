/*
 * Describes one comment item: the poster's identity and avatar, the reply target, the text and
 * image, like and reply counts, status flags, and a list of CMI0200 children. It is bound to the
 * item_cmi_0100 layout and inherits position and parentId from CMI0000. Lombok generates getters
 * and setters for most fields. Each @NonNull setter rejects null. The top flag also gets a
 * hand-written accessor pair, and toString is written by hand.
 */
package com.drarorel.client.bean.comment;

import com.drarorel.client.R;

import annotation.BeanLayout;

import java.util.List;

import lombok.Getter;
import lombok.NonNull;
import lombok.Setter;

@BeanLayout(R.layout.item_cmi_0100)
public final class CMI0100 extends CMI0000 {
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
    /**
     * For a boolean field named isAuthor, Lombok strips the prefix and generates isAuthor() and
     * setAuthor(boolean).
     */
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
    /**
     * Likewise generates isLike() and setLike(boolean).
     */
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
     * As an int, this field gets Lombok's getIsTop() and setIsTop(int) in addition to the methods
     * below.
     */
    @Getter
    @Setter
    private int isTop;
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
    @Getter
    @Setter
    private List<CMI0200> children;

    /**
     * Reads and writes the same int field as getIsTop and setIsTop, so either pair can be used.
     */
    public final int isTop() {
        return isTop;
    }

    public final void setTop(int isTop) {
        this.isTop = isTop;
    }

    /**
     * Lists only this class's fields, leaving out the inherited position and parentId; children is
     * rendered through each child's own toString.
     */
    @Override
    public String toString() {
        return "CMI0100(" +
                "id='" + id + '\'' +
                ", userId='" + userId + '\'' +
                ", userAccountId='" + userAccountId + '\'' +
                ", userShowName='" + userShowName + '\'' +
                ", isAuthor=" + isAuthor +
                ", avatarImage='" + avatarImage + '\'' +
                ", avatarThumb='" + avatarThumb + '\'' +
                ", replyToShowName='" + replyToShowName + '\'' +
                ", replyToUserId='" + replyToUserId + '\'' +
                ", content='" + content + '\'' +
                ", image='" + image + '\'' +
                ", isLike=" + isLike +
                ", likeCount=" + likeCount +
                ", replyCount=" + replyCount +
                ", status=" + status +
                ", isTop=" + isTop +
                ", ip='" + ip + '\'' +
                ", location='" + location + '\'' +
                ", createdAt='" + createdAt + '\'' +
                ", contentAccountId='" + contentAccountId + '\'' +
                ", children=" + children +
                ')';
    }

}
