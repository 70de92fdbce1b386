/*
 * Editable form of a short post with a title, content text, an image list, a status code and the
 * aigcDeclaration flag. Strings start empty and images starts as an empty list, and their setters
 * reject null, so no setter can store null in them.
 */
package com.drarorel.client.bean.uaw;

import com.drarorel.client.bean.woc.WOC0001;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class UAW0004 {
    private String title = "";

    private String content = "";

    private ArrayList<WOC0001> images = new ArrayList<>();

    private int status; //状态

    private int aigcDeclaration; //0:No,1:Yes

    public final int getAigcDeclaration() {
        return aigcDeclaration;
    }

    public final String getContent() {
        return content;
    }

    /**
     * Returns the stored list itself; adding images through it changes this object.
     */
    public final ArrayList<WOC0001> getImages() {
        return images;
    }

    public final int getStatus() {
        return status;
    }

    public final String getTitle() {
        return title;
    }

    public final void setAigcDeclaration(int aigcDeclaration) {
        this.aigcDeclaration = aigcDeclaration;
    }

    public final void setContent(String content) {
        Intrinsics.checkNotNullParameter(content, "<set-?>");
        this.content = content;
    }

    public final void setImages(ArrayList<WOC0001> images) {
        // Stores the caller's list as given, so later changes to that list show up here too.
        Intrinsics.checkNotNullParameter(images, "<set-?>");
        this.images = images;
    }

    public final void setStatus(int status) {
        this.status = status;
    }

    public final void setTitle(String title) {
        Intrinsics.checkNotNullParameter(title, "<set-?>");
        this.title = title;
    }
}
