/*
 * Tag entity with id, name, type, display flag, add time and related category; Lombok generates
 * accessors and constructors.
 */
package com.drarorel.client.bean.COR;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * COR0008.java 实体类
 * 标签类
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class COR0008 {

    /** 标签ID */
    private int TagId;
    /** 标签名 */
    private String Name;
    /** 标签类型 */
    private int Type;
    /** 是否展示 */
    private int IsShow;
    /** 添加时间 */
    private String AddTime;
    /** 对应类别信息 */
    private String RelationCate;

    /**
     * For callers knowing only id and name; other fields stay 0 or null.
     */
    public COR0008(int TagId, String Name) {
        this.TagId = TagId;
        this.Name = Name;
    }
}
