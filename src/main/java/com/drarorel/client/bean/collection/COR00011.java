/*
 * Carries the same seven album fields as COR00010, bound to item_collection_item_alt. @Data with
 * callSuper = true makes equals and hashCode combine BorderHolder's result with these fields, so
 * two equal-looking items can differ through superclass state.
 */
package com.drarorel.client.bean.collection;

import annotation.BeanLayout;

import com.drarorel.client.R;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

import app.model.BorderHolder;

/**
 * 用户所属的专辑
 */
@Data
@EqualsAndHashCode(callSuper = true)
@BeanLayout(R.layout.item_collection_item_alt)
@AllArgsConstructor
@NoArgsConstructor
public class COR00011 extends BorderHolder {
    private String CollectionID;// 专辑ID
    private String Code; // 专辑编码
    private String Title; // 专辑标题
    private String Memo; // 专辑描述
    private String Author; // 专辑作者
    private String CateId; // 专辑分类
    private String CateName; // 专辑分类名称
}
