/*
 * Layout-bound bean pairing a subject string with a list of NOD0201 entries, extending the header
 * class NOD0000.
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
 * 报纸期刊
 * */
@BeanLayout(2131561987)
@Getter
@Setter
@ToString
@NoArgsConstructor
@AllArgsConstructor
public class NOD0200 extends NOD0000 {
    private String subject;
    private List<NOD0201> data;
}
