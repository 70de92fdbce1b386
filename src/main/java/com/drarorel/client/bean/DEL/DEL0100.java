/*
 * Holds one entry record as plain data under a BeanLayout id. Lombok generates its accessors and
 * both constructors, and an equals and hashCode that also call the superclass versions.
 */
package com.drarorel.client.bean.DEL;

import annotation.BeanLayout;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

@Data
@EqualsAndHashCode(callSuper = true)
@AllArgsConstructor
@NoArgsConstructor
@BeanLayout(2131561662)
public class DEL0100 extends DEL0000 {

    //发布时间
    private long publishtime;

    //词条编码
    private String entryid;

    //词条名称
    private String entryname;

    //词条摘要
    private String entrytheme;

    //英文标题
    private String entrytitle;

    //词条图片地址
    private String imageurl;

}
