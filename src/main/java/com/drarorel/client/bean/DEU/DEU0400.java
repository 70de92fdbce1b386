/*
 * Five text fields of a BeanLayout row; Lombok generates a getter and setter for each.
 */
package com.drarorel.client.bean.DEU;

import annotation.BeanLayout;

import lombok.Getter;
import lombok.Setter;

/**
 * 词条所属图书的简介：图书编号、书名、作者、出版社与收录词条数
 */
@Getter
@Setter
@BeanLayout(2131562547)
public class DEU0400 extends DEU0000 {

    private String bookID;
    private String bookName;
    private String author;
    private String publisher;
    /**
     * The count is held as text.
     */
    private String total;
}
