/*
 * Bean for a list item tied to an item layout through BeanLayout, holding a catalog string with
 * open and canExpand flags.
 */
package com.drarorel.client.bean.query;

import annotation.BeanLayout;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

@AllArgsConstructor
@NoArgsConstructor
@Data
@EqualsAndHashCode(callSuper = true)
// item layout resource id
@BeanLayout(2131561820)
public class PDD0100 extends PDD0000{
    private boolean open;
    private String catalog;
    private boolean canExpand;
}
