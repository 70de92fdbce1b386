/*
 * Bean for a list item tied to an item layout through BeanLayout, holding Publisher, Pubtime,
 * WordCount and Isbn strings.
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
@BeanLayout(2131561825)
public class PDD0500 extends PDD0000{
    private String Publisher;
    private String Pubtime;
    /**
     * Held as text, so this bean does no numeric parsing.
     */
    private String WordCount;
    private String Isbn;
}
