/*
 * Base record for one selectable media file entry, shared by the annotated subclasses UAW0100,
 * UAW0200 and UAW0300. The title and image strings start as empty strings and their setters reject
 * null, so no setter can store null in them. The numeric fields and the selection flag are plain
 * values set and read without checks.
 */
package com.drarorel.client.bean.uaw;

import app.model.BorderHolder;

import kotlin.jvm.internal.Intrinsics;

// 媒体内容文件
public class UAW0000 extends BorderHolder {
    /**
     * False by default and changed only through setCheck.
     */
    private boolean check; //是否选中
    private long contentId; //作品的Id
    private String contentTitle = ""; //作品的标题
    private int contentType; //作品的类型
    /**
     * contentType and fileType are raw integer codes stored as given, with no range check.
     */
    private int fileType; //文件类型
    private float duration; //时长
    private String coverImage = ""; //封面图
    private String coverThumb = ""; //缩略图

    public final boolean getCheck() {
        return check;
    }

    public final long getContentId() {
        return contentId;
    }

    public final String getContentTitle() {
        return contentTitle;
    }

    public final int getContentType() {
        return contentType;
    }

    public final String getCoverImage() {
        return coverImage;
    }

    public final String getCoverThumb() {
        return coverThumb;
    }

    public final float getDuration() {
        return duration;
    }

    public final int getFileType() {
        return fileType;
    }

    public final void setCheck(boolean check) {
        this.check = check;
    }

    public final void setContentId(long contentId) {
        this.contentId = contentId;
    }

    public final void setContentTitle(String contentTitle) {
        // Throws on null before assigning, so the field keeps a non-null value in place of the
        // empty-string default.
        Intrinsics.checkNotNullParameter(contentTitle, "<set-?>");
        this.contentTitle = contentTitle;
    }

    public final void setContentType(int contentType) {
        this.contentType = contentType;
    }

    public final void setCoverImage(String coverImage) {
        Intrinsics.checkNotNullParameter(coverImage, "<set-?>");
        this.coverImage = coverImage;
    }

    public final void setCoverThumb(String coverThumb) {
        Intrinsics.checkNotNullParameter(coverThumb, "<set-?>");
        this.coverThumb = coverThumb;
    }

    public final void setDuration(float duration) {
        this.duration = duration;
    }

    public final void setFileType(int fileType) {
        this.fileType = fileType;
    }
}
