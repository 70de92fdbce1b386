/*
 * Layout-bound bean that reuses NOD0601 as its entry type, so its entries share the shape of
 * NOD0600 entries.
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
 * 法律法规
 * */
@BeanLayout(2131561989)
@Getter
@Setter
@ToString
@NoArgsConstructor
@AllArgsConstructor
public class NOD0500 extends NOD0000 {
    private List<NOD0601> data;
}
