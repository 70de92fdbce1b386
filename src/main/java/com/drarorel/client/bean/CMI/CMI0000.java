package com.drarorel.client.bean.CMI;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * A comment on a user's work: what a top-level comment (CMI0100) and a reply (CMI0200) share.
 * parentId is the top-level comment a reply belongs to; position is where the list shows it.
 */
@Data
@NoArgsConstructor
public class CMI0000 {
    private String id;
    private String parentId;
    private int position;
    private String userId;
    private String userAccountId;
    private String userShowName;
    private String avatarThumb;
    private String content;
    private String image;
    private String location;
    private String createdAt;
    private int likeCount;
    private boolean isLike;
    private boolean isTop;
    private boolean isAuthor;
}
