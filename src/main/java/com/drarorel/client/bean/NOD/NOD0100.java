/*
 * Layout-bound bean carrying a list of NOD0101 entries; BeanLayout ties it to a layout resource
 * id, and Lombok supplies accessors and constructors.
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
 * 新闻报纸slide
 * */
@BeanLayout(2131561991)
@Getter
@Setter
@ToString
@NoArgsConstructor
@AllArgsConstructor
public class NOD0100 extends NOD0000 {
    private List<NOD0101> data;
}
