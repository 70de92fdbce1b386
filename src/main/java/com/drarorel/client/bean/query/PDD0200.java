/*
 * Bean for a list item tied to an item layout through BeanLayout, holding authorName and
 * authorAbstract plus open and canExpand flags.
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
@BeanLayout(2131561819)
public class PDD0200 extends PDD0000{
    private boolean open;
    private boolean canExpand;
    private String authorName;
    private String authorAbstract;
}
