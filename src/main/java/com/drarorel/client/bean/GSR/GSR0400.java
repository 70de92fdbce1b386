/*
 * Holds one search result as three strings, id, title and cover image, with equality and hashing
 * over all three plus the BorderHolder part; GSR0300 relies on this equals when it compares its
 * result lists element by element.
 */
package com.drarorel.client.bean.GSR;

/**
 * 搜索结果条目
 */
public class GSR0400 extends GSR0000 {
  /**
   * A String id, so "7" and "07" count as different results under equals and hashCode.
   */
  private String id;
  private String title;
  private String coverImage;
  /**
   * Accepts any GSR0400 or subclass; equals asks the other object, so a subclass refusing GSR0400
   * makes equality fail both ways.
   */
  protected boolean canEqual(Object other) {
    return other instanceof GSR0400;
  }
  public String getCoverImage() {
    return this.coverImage;
  }
  public String getId() {
    return this.id;
  }
  public String getTitle() {
    return this.title;
  }
  /**
   * Seeds with the superclass hash h and applies result * 59 + part for id, title and coverImage
   * in turn; with all three null the result is ((h * 59 + 43) * 59 + 43) * 59 + 43, wrapping on
   * overflow.
   */
  @Override
  public int hashCode() {
    final int PRIME = 59;
    int result = super.hashCode();
    final Object $id = this.getId();
    result = result * PRIME + ($id == null ? 43 : $id.hashCode());
    final Object $title = this.getTitle();
    result = result * PRIME + ($title == null ? 43 : $title.hashCode());
    final Object $coverImage = this.getCoverImage();
    result = result * PRIME + ($coverImage == null ? 43 : $coverImage.hashCode());
    return result;
  }
  public void setCoverImage(String coverImage) {
    this.coverImage = coverImage;
  }
  public void setId(String id) {
    this.id = id;
  }
  public void setTitle(String title) {
    this.title = title;
  }
  @Override
  public String toString() {
    return "GSR0400(id=" + this.getId() + ", title=" + this.getTitle() + ", coverImage=" + this.getCoverImage() + ")";
  }
  /**
   * Null-safe on every field: two nulls match, null against non-null does not, and the first
   * mismatch returns false.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof GSR0400)) return false;
    GSR0400 other = (GSR0400)o;
    if (!other.canEqual((Object)this)) return false;
    if (!super.equals(o)) return false;
    final Object this$id = this.getId();
    final Object other$id = other.getId();
    if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
    final Object this$title = this.getTitle();
    final Object other$title = other.getTitle();
    if (this$title == null ? other$title != null : !this$title.equals(other$title))
      return false;
    final Object this$coverImage = this.getCoverImage();
    final Object other$coverImage = other.getCoverImage();
    if (this$coverImage == null ? other$coverImage != null : !this$coverImage.equals(other$coverImage))
      return false;
    return true;
  }
}
