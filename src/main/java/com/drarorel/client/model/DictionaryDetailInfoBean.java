/*
 * Holds one book's detail record as plain strings, including its prices, dates and counts. It
 * converts the record into the two DDB entry types. Each conversion reads only a few fields and
 * ignores the rest. Lombok generates setters, so the fields can change between conversions.
 */
package com.drarorel.client.model;

import com.drarorel.client.bean.DDB.DDB0001;
import com.drarorel.client.bean.DDB.DDB0002;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import app.text3.TextJoiner;

/**
 * The Lombok all-args constructor takes the fields in declaration order, so reordering or
 * inserting fields changes its parameter order for every caller.
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class DictionaryDetailInfoBean {

  private String BOOK_ID;
  private String TITLE_PROPER;
  private String TITLE_PARALLEL;
  private String TITLE_VOL;
  private String COVER;
  private String AUTHOR;
  private String RESP;
  private String PUBLISHER;
  private String PUB_DATE;
  private String K_WORD;
  private String PAGE;
  private String PRICE;
  private String PRICE_D;
  private String ISBN;
  private String UBN;
  private String INTRO;
  private String HOT_ENTRY;
  private String HOT_ENTRY_ID;
  private String R_LX;
  private String R_LXDM;
  private String IDX_TYPE;
  private String LXDM;
  private String NUM_ENTRY;
  private String NUM_ENTRY_S;
  private String CLSCODE;
  private String CLSNAME;
  private String DISPRICE;
  private String ONPRICE;
  private String ActivityType;

  public DDB0001 toDDB0001() {
    // Only BOOK_ID and TITLE_PROPER come from this bean; the third argument is always the same
    // literal.
    return new DDB0001(BOOK_ID, TITLE_PROPER, "Cover");
  }

  /** Builds the entry from the book id and the title combined with the volume title. */
  public DDB0002 toDDB0002() {
    return new DDB0002( //
        BOOK_ID, TextJoiner.joinWithBullet(TITLE_PROPER, TITLE_VOL));
  }
}
