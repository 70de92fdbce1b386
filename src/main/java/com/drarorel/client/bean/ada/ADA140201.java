/*
 * Plain data holder with an int id and status plus a title and cover thumbnail string. The two
 * strings start empty, and their setters reject null through Kotlin's parameter check; the int
 * setters accept any value.
 */
package com.drarorel.client.bean.ada;

import kotlin.jvm.internal.Intrinsics;

public final class ADA140201 {
    private int id;
    
    private int status;
    
    private String title;
    
    private String coverThumb;

    public final String getCoverThumb() {
        return this.coverThumb;
    }

    public final int getId() {
        return this.id;
    }

    public final int getStatus() {
        return this.status;
    }

    public final String getTitle() {
        return this.title;
    }

    public final void setCoverThumb(String coverThumb) {
        Intrinsics.checkNotNullParameter(coverThumb, "<set-?>");
        this.coverThumb = coverThumb;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final void setStatus(int status) {
        this.status = status;
    }

    public final void setTitle(String title) {
        Intrinsics.checkNotNullParameter(title, "<set-?>");
        this.title = title;
    }

    /**
     * The strings are set to empty here, so a fresh instance returns empty strings rather than
     * null.
     */
    public ADA140201() {
        super();
        this.title = "";
        this.coverThumb = "";
    }
}
