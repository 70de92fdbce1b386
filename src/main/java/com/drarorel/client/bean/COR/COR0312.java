/*
 * Type item in the COR0012 hierarchy holding one type string, bound by @BeanLayout to
 * item_media_corpus_type; equality also compares superclass state.
 */
package com.drarorel.client.bean.COR;

import annotation.BeanLayout;

import com.drarorel.client.R;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

/**
 * COR0312.java
 * 类型项
 */
@EqualsAndHashCode(callSuper = true)
@Data
@AllArgsConstructor
@NoArgsConstructor
@BeanLayout(R.layout.item_media_corpus_type)
public class COR0312 extends COR0012 {

    private String type;
}
