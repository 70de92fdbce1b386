/*
 * Carries an album linked to a piece of content, bound by @BeanLayout to item_collection_item and
 * extending BorderHolder. Lombok generates getters, setters and toString only, so equals and
 * hashCode are inherited. The all-args constructor covers these seven fields only.
 */
package com.drarorel.client.bean.collection;

import annotation.BeanLayout;

import com.drarorel.client.R;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import app.model.BorderHolder;

/**
 * 内容关联专辑的信息
 */
@Getter
@Setter
@ToString
@BeanLayout(R.layout.item_collection_item)
@AllArgsConstructor
@NoArgsConstructor
public class COR00010 extends BorderHolder {
    private String CollectionID;// 专辑ID
    private String Code; // 专辑编码
    private String Title; // 专辑标题
    private String Memo; // 专辑描述
    private String Author; // 专辑作者
    private String CateId; // 专辑分类
    private String CateName; // 专辑分类名称
}
