package com.drarorel.client.bean.catalog;

import annotation.BeanLayout;

import java.util.List;

import app.model.BorderHolder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * A top-level category of user works, with its sub-categories. An empty name stands for "all".
 */
@Data
@NoArgsConstructor
@BeanLayout(2131560514)
public class UCA0100 extends BorderHolder {
    private String id;
    private String code;
    private String name;
    private int level;
    private String codePath;
    private List<UCA0300> children;
}
