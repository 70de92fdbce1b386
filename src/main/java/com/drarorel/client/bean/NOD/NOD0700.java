/*
 * Layout-bound bean listing NOD0701 entries, built like NOD0100 and NOD0300 but with its own
 * layout id.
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
 * RankandSearch
 * */
@BeanLayout(2131561986)
@Getter
@Setter
@ToString
@NoArgsConstructor
@AllArgsConstructor
public class NOD0700 extends NOD0000{
    private List<NOD0701> data;
}
