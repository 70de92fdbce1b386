/*
 * Same shape as ESC0300 but listing ESC0501 pairs; datas stays null after the no-args constructor.
 */
package com.drarorel.client.bean.ESC;

import annotation.BeanLayout;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

import java.util.List;

@Data
@EqualsAndHashCode(callSuper = true)
@NoArgsConstructor
@AllArgsConstructor
@BeanLayout(2131560016)
public class ESC0500 extends ESC0000 {
    private List<ESC0501> datas;
}
