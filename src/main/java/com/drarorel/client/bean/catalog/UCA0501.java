package com.drarorel.client.bean.catalog;

import annotation.BeanLayout;

import java.util.List;

import app.model.BorderHolder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * A category group of the courseware filter in group mode. selectItem is the child picked in
 * this group, null for "all".
 */
@Data
@NoArgsConstructor
@BeanLayout(2131560522)
public class UCA0501 extends BorderHolder {
    private String id;
    private String code;
    private String name;
    private String codePath;
    private List<UCA0401> children;
    private UCA0401 selectItem;
}
