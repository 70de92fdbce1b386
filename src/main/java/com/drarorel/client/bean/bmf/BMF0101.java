/*
 * Plain bean for one entry in the BMF0100 list. It holds an int id plus sku and cover image
 * strings, and both strings start empty rather than null.
 */
package com.drarorel.client.bean.bmf;

public final class BMF0101 {

  private int id;

  private String sku = "";

  private String coverImage = "";

  public final String getCoverImage() {
    return this.coverImage;
  }

  public final int getId() {
    return this.id;
  }

  public final String getSku() {
    return this.sku;
  }

  public final void setCoverImage(String coverImage) {
    this.coverImage = coverImage;
  }

  public final void setId(int id) {
    this.id = id;
  }

  public final void setSku(String sku) {
    this.sku = sku;
  }
}
