/*
 * Bean for a list item tied to an item layout through BeanLayout, holding OrgId, OrgNick, OrgName
 * and OrgMemo strings.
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
@BeanLayout(2131561823)
public class PDD0800 extends PDD0000{
    private String OrgId;
    private String OrgNick;
    private String OrgName;
    private String OrgMemo;
}
