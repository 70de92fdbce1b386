/*
 * Stores eight values, four Strings and four ints, behind plain getters and setters with no other
 * logic. Each String starts as "", accountType starts at 1 and the other ints start at 0. So a
 * fresh instance returns no null until setDetails stores one.
 */
package com.drarorel.client.bean.ada;

import com.drarorel.client.R;

import annotation.BeanLayout;

import kotlin.jvm.internal.Intrinsics;

/**
 * Account row bound to item_ada_0102. The class and its accessors are final, so no subclass can
 * change them.
 */
@BeanLayout(R.layout.item_ada_0102)
public final class ADA0102 extends ADA0002 {
    private String title = "";
    private int accountId;
    private String accountName = "";
    private String avatarThumb = "";
    private String details = "";
    /**
     * The only numeric field with a nonzero default; a row built without setAccountType reports 1.
     */
    private int accountType = 1;
    private int isFollow;
    private int isCourseware;

    public final int getAccountId() {
        return this.accountId;
    }

    public final String getAccountName() {
        return this.accountName;
    }

    public final int getAccountType() {
        return this.accountType;
    }

    public final String getAvatarThumb() {
        return this.avatarThumb;
    }

    public final String getDetails() {
        return this.details;
    }

    public final String getTitle() {
        return this.title;
    }

    /**
     * Returns the int itself with no conversion to boolean, and setCourseware stores any int, not
     * just 0 or 1.
     */
    public final int isCourseware() {
        return this.isCourseware;
    }

    public final int isFollow() {
        return this.isFollow;
    }

    public final void setAccountId(int accountId) {
        this.accountId = accountId;
    }

    public final void setAccountName(String accountName) {
        // accountName, avatarThumb and title pass through Intrinsics.checkNotNullParameter before assignment. details does
        // not, so it is stored without that call.
        Intrinsics.checkNotNullParameter(accountName, "<set-?>");
        this.accountName = accountName;
    }

    public final void setAccountType(int accountType) {
        this.accountType = accountType;
    }

    public final void setAvatarThumb(String avatarThumb) {
        // A null avatarThumb fails here with an exception, and the field keeps its previous value.
        Intrinsics.checkNotNullParameter(avatarThumb, "<set-?>");
        this.avatarThumb = avatarThumb;
    }

    public final void setCourseware(int isCourseware) {
        this.isCourseware = isCourseware;
    }

    /**
     * With no null check here, getDetails is the one String getter in this class that can return
     * null.
     */
    public final void setDetails(String details) {
        this.details = details;
    }

    public final void setFollow(int isFollow) {
        this.isFollow = isFollow;
    }

    public final void setTitle(String title) {
        Intrinsics.checkNotNullParameter(title, "<set-?>");
        this.title = title;
    }
}
