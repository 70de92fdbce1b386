/*
 * Header item in the COR0012 hierarchy holding one name, bound by @BeanLayout to
 * item_media_corpus_header; equality also compares superclass state.
 */
package com.drarorel.client.bean.COR;

import annotation.BeanLayout;

import com.drarorel.client.R;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

/**
 * COR0112.java
 * 类别项
 */
@EqualsAndHashCode(callSuper = true)
@Data
@AllArgsConstructor
@NoArgsConstructor
@BeanLayout(R.layout.item_media_corpus_header)
public class COR0112 extends COR0012 {

    private String name;
}
