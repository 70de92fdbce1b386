/*
 * Describes one album in the list held by ADA0402: its cover image, title, update time as text,
 * content count and id. The strings start empty rather than null, and the ints start at 0.
 */
package com.drarorel.client.bean.ada;

public final class ADA040201 {
    private String coverImage = "";
    private String title = "";
    /**
     * updatedAt is kept exactly as set, with no parsing or format check.
     */
    private String updatedAt = "";
    private int contentCount;
    private int id;

    public final int getContentCount() {
        return contentCount;
    }

    public final String getCoverImage() {
        return coverImage;
    }

    public final int getId() {
        return id;
    }

    public final String getTitle() {
        return title;
    }

    public final String getUpdatedAt() {
        return updatedAt;
    }

    public final void setContentCount(int contentCount) {
        this.contentCount = contentCount;
    }

    public final void setCoverImage(String coverImage) {
        this.coverImage = coverImage;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }
}
