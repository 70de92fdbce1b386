package com.drarorel.client.bean.catalog;

import annotation.BeanLayout;

import java.util.List;

import app.model.BorderHolder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * A sub-category of user works in the category picker. children tells whether the row can be
 * expanded; childrenData is the list shown in its grid.
 */
@Data
@NoArgsConstructor
@BeanLayout(2131560518)
public class UCA0300 extends BorderHolder {
    private String id;
    private String code;
    private String name;
    private int level;
    private String codePath;
    private List<UCA0400> children;
    private List<UCA0400> childrenData;
}
