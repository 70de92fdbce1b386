/*
 * Tool-book type row under DCE0000; Lombok generates accessors, equals and hashCode that also call
 * the superclass versions, and a (name, type, count) constructor.
 */
package com.drarorel.client.bean.DCE;

import annotation.BeanLayout;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

/**
 * 工具书类型
 * 字段代码：DCE0100
 */
@Data
@EqualsAndHashCode(callSuper = true)
@BeanLayout(2131561664)
@AllArgsConstructor
@NoArgsConstructor
public class DCE0100 extends DCE0000 {
    private String name;// 类型名
    private String type;// 类型简拼
    private int count;// 类型包含数量
}
