package com.drarorel.client.bean.catalog;

import annotation.BeanLayout;

import app.model.BorderHolder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * The top category itself as a row of the category picker, offered before its UCA0300
 * sub-categories.
 */
@Data
@NoArgsConstructor
@BeanLayout(2131560516)
public class UCA0200 extends BorderHolder {
    private String id;
    private String code;
    private String name;
    private int level;
    private String codePath;
}
