/*
 * Bean bound to item_folder_row that holds a named group: a code, a logo, two counters, a
 * selection flag and a list of BMF0101 entries. The fields are independent of each other.
 * totalBooks and bookFavoriteCount are stored as given and are not derived from the size of
 * bookList.
 */
package com.drarorel.client.bean.bmf;

import annotation.BeanLayout;

import com.drarorel.client.R;

import java.util.ArrayList;

@BeanLayout(R.layout.item_folder_row)
public final class BMF0100 extends BMF0000 {

  private String code = "";

  /**
   * Starts as an empty list, so getBookList is non-null by default. setBookList replaces the
   * reference without copying, and the getter hands out the live list.
   */
  private ArrayList<BMF0101> bookList = new ArrayList<>();

  private String name = "";

  private int bookFavoriteCount;

  private String logo = "";

  /**
   * Starts false and is exposed through getSelected and setSelected.
   */
  private boolean selected;

  private int totalBooks;

  public final int getBookFavoriteCount() {
    return this.bookFavoriteCount;
  }

  public final ArrayList<BMF0101> getBookList() {
    return this.bookList;
  }

  public final String getCode() {
    return this.code;
  }

  public final String getLogo() {
    return this.logo;
  }

  public final String getName() {
    return this.name;
  }

  public final boolean getSelected() {
    return this.selected;
  }

  public final int getTotalBooks() {
    return this.totalBooks;
  }

  public final void setBookFavoriteCount(int bookFavoriteCount) {
    this.bookFavoriteCount = bookFavoriteCount;
  }

  public final void setBookList(ArrayList<BMF0101> bookList) {
    this.bookList = bookList;
  }

  public final void setCode(String code) {
    this.code = code;
  }

  public final void setLogo(String logo) {
    this.logo = logo;
  }

  public final void setName(String name) {
    this.name = name;
  }

  public final void setSelected(boolean selected) {
    this.selected = selected;
  }

  public final void setTotalBooks(int totalBooks) {
    this.totalBooks = totalBooks;
  }
}
