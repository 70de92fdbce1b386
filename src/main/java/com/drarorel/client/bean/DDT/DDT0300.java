/*
 * Eleven-field String bean bound to item_ddt_0300, with Lombok accessors, a no-argument
 * constructor, superclass-aware equals and hashCode, and a toString of this class's fields.
 */
package com.drarorel.client.bean.DDT;

import com.drarorel.client.R;

import annotation.BeanLayout;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

@Data
@NoArgsConstructor
@BeanLayout(R.layout.item_ddt_0300)
@EqualsAndHashCode(callSuper = true)
@ToString
public class DDT0300 extends DDT0000 {
    private String TITLE_PARALLEL;
    private String SER_TITLE;
    private String TITLE_VOL;
    private String SER_AUTHOR;
    private String PUBLISHER;
    /**
     * Held as plain text, so no date parsing or format check happens here.
     */
    private String PUB_DATE; //DATE
    private String K_WORD;
    private String PAGE;
    private String PRICE;
    private String ISBN;
    private String UBN;

    /**
     * Every parameter is a String assigned in field order, so two swapped arguments still compile.
     */
    public DDT0300(String title_parallel, String ser_title, String title_vol, String ser_author, String publisher, String pub_date, String k_word, String page, String price, String isbn, String ubn) {
        this.TITLE_PARALLEL = title_parallel;
        this.SER_TITLE = ser_title;
        this.TITLE_VOL = title_vol;
        this.SER_AUTHOR = ser_author;
        this.PUBLISHER = publisher;
        this.PUB_DATE = pub_date;
        this.K_WORD = k_word;
        this.PAGE = page;
        this.PRICE = price;
        this.ISBN = isbn;
        this.UBN = ubn;
    }
}
