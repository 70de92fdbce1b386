/*
 * Bean for a list item tied to an item layout through BeanLayout, holding Memo, PublishingId and
 * PublishingName strings compared by value.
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
@BeanLayout(2131561824)
public class PDD0700 extends PDD0000{
    private String Memo;
    private String PublishingId;
    private String PublishingName;
}
