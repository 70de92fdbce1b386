/*
 * Groups three lists of item types (BOOK, CRFD and MAGA, all subclasses of the empty CBM) under
 * the item_recycler_month layout annotation. Each getter creates an empty ArrayList the first time
 * it finds its field null and keeps it. Getters therefore never return null, and items added to
 * the returned list stay in this object. Setters store the given reference, null included, and the
 * next get then replaces a null with a fresh empty list.
 */
package com.drarorel.client.bean.MAO;

import annotation.BeanLayout;

import com.drarorel.client.R;

import java.util.ArrayList;
import java.util.List;

@BeanLayout(R.layout.item_recycler_month)
public class MAO0700 extends MAO0000 {

  /**
   * Inner, non-static class, so each instance needs an enclosing MAO0700 to be created.
   */
  public class BOOK extends CBM {
    private String sku;
    private String title;

    public String getSku() {
      return sku;
    }

    public String getTitle() {
      return title;
    }

    public void setSku(String sku) {
      this.sku = sku;
    }

    public void setTitle(String title) {
      this.title = title;
    }
  }

  /**
   * Empty common base that gives BOOK, CRFD and MAGA a shared type.
   */
  public class CBM {

  }

  public class CRFD extends CBM {
    private String bookid;
    private String title;

    public String getBookid() {
      return bookid;
    }

    public String getTitle() {
      return title;
    }

    public void setBookid(String bookid) {
      this.bookid = bookid;
    }

    public void setTitle(String title) {
      this.title = title;
    }
  }

  public class MAGA extends CBM {
    private String code;
    private String lastestperiod;
    private String lastestyear;
    private String name;

    public String getCode() {
      return code;
    }

    public String getLastestperiod() {
      return lastestperiod;
    }

    public String getLastestyear() {
      return lastestyear;
    }

    public String getName() {
      return name;
    }

    public void setCode(String code) {
      this.code = code;
    }

    public void setLastestperiod(String lastestperiod) {
      this.lastestperiod = lastestperiod;
    }

    public void setLastestyear(String lastestyear) {
      this.lastestyear = lastestyear;
    }

    public void setName(String name) {
      this.name = name;
    }
  }

  /**
   * Null until it is set or until the matching getter first runs.
   */
  private List<BOOK>  book;
  private List<CRFD>  crfd;
  private List<MAGA>  maga;

  public List<BOOK> getBook() {
    if (book == null) {
      book = new ArrayList<BOOK>();
    }
    return book;
  }

  public List<CRFD> getCrfd() {
    if (crfd == null) {
      crfd = new ArrayList<CRFD>();
    }
    return crfd;
  }

  public List<MAGA> getMaga() {
    if (maga == null) {
      maga = new ArrayList<MAGA>();
    }
    return maga;
  }

  public void setBook(List<BOOK> book) {
    this.book = book;
  }

  public void setCrfd(List<CRFD> crfd) {
    this.crfd = crfd;
  }

  public void setMaga(List<MAGA> maga) {
    this.maga = maga;
  }

}
