/*
 * Layout-bound bean whose only field is a list of NOD0301 entries; Lombok adds accessors, toString
 * and both constructors.
 */
package com.drarorel.client.bean.NOD;

import annotation.BeanLayout;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * 新闻报纸
 * 重要新闻
 * */
@BeanLayout(2131561993)
@Getter
@Setter
@ToString
@NoArgsConstructor
@AllArgsConstructor
public class NOD0300 extends NOD0000 {
    private List<NOD0301> data;
}
