/*
 * Flat bean of title, price, time, counter and text fields, tied to a layout resource by
 * BeanLayout. Each field has its own Lombok getter and setter. Only the implicit no-argument
 * constructor exists, so an instance starts at default values and is filled one setter at a time.
 * Its field set is the same as MSH0600's, and only the named layout differs.
 */
package com.drarorel.client.bean.MSH;

import annotation.BeanLayout;

import com.drarorel.client.R;

import lombok.Getter;
import lombok.Setter;

@SuppressWarnings("unused")
@BeanLayout(R.layout.item_recycler_all_category)
public class MSH0300 extends MSH0000 {
    @Setter
    @Getter
    private int id;
    @Getter
    @Setter
    private String title;
    @Getter
    @Setter
    private int mediatype;
    /**
     * issale and isfree are int, isbuy is a String and isboutique is a long, so each check on
     * these fields has to follow its declared type.
     */
    @Getter
    @Setter
    private int issale;
    /**
     * saleprice is a float, while vipprice and realprice are Strings that need parsing before any
     * arithmetic.
     */
    @Getter
    @Setter
    private float saleprice;
    /**
     * The sale window uses long values, but freestarttime and freeendtime are held as Strings.
     */
    @Getter
    @Setter
    private long salestarttime;
    @Getter
    @Setter
    private long saleendtime;
    @Getter
    @Setter
    private String keyword;
    @Getter
    @Setter
    private String carefullytime;
    @Getter
    @Setter
    private String isbuy;
    @Getter
    @Setter
    private String author;
    @Getter
    @Setter
    private long commentcount;
    @Setter
    @Getter
    private String coverpic;
    @Getter
    @Setter
    private String intromemo;
    @Getter
    @Setter
    private long sharecount;
    @Setter
    @Getter
    private String membertypesfree;
    @Setter
    @Getter
    private int publishstatus;
    @Setter
    @Getter
    private long viewcount;
    @Getter
    @Setter
    private long collectcount;
    @Getter
    @Setter
    private long praisecount;
    @Getter
    @Setter
    private int childcollectioncount;
    @Getter
    @Setter
    private String vipinfo;
    /**
     * Lombok names this boolean's getter isVipfree(), not getVipfree().
     */
    @Getter
    @Setter
    private boolean vipfree;
    @Getter
    @Setter
    private String vipprice;

    @Getter
    @Setter
    private String adtip;
    @Setter
    @Getter
    private String introcontent;
    @Setter
    @Getter
    private long recommendtime;

    @Getter
    @Setter
    private long isboutique;
    @Setter
    @Getter
    private String freestarttime;
    @Getter
    @Setter
    private String freeendtime;

    @Setter
    @Getter
    private String realprice;

    @Getter
    @Setter
    private int isfree;

    @Getter
    @Setter
    private int labelcode;
}
