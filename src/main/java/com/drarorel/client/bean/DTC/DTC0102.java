/*
 * Lombok bean holding a list of DTC0001 entries, one chosen entry and a sort string; equality
 * includes the inherited BorderHolder state and compares the list element by element.
 */
package com.drarorel.client.bean.DTC;

import annotation.BeanLayout;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

@Data
@EqualsAndHashCode(callSuper = true)
@NoArgsConstructor
@AllArgsConstructor
@BeanLayout(2131562249)
public class DTC0102 extends DTC0002 {
    private List<DTC0001> datas;
    private DTC0001 selected;
    private String sort;// 查询关键字
}
