package com.drarorel.client.bean.catalog;

import annotation.BeanLayout;

import java.util.ArrayList;

import app.model.BorderHolder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * A category of the search filter whose UCA0401 children open below it. expand tells whether the
 * children are shown.
 */
@Data
@NoArgsConstructor
@BeanLayout(2131560523)
public class UCA0601 extends BorderHolder {
    private String id;
    private String code;
    private String name;
    private String codePath;
    private ArrayList<UCA0401> children;
    private Boolean expand = false;
}
