/*
 * Layout-bound bean holding a NOD0601 list; it has the same field shape as NOD0500 and differs
 * only in layout id.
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
 * 学术分析
 * */
@Getter
@Setter
@ToString
@NoArgsConstructor
@AllArgsConstructor
@BeanLayout(2131561990)
public class NOD0600 extends NOD0000 {
    private List<NOD0601> data;
}
