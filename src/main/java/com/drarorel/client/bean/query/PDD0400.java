/*
 * Bean for a list item tied to an item layout through BeanLayout, holding a book's Sku, Title,
 * Author, BookDes and AppLabels strings.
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
@BeanLayout(2131561827)
public class PDD0400 extends PDD0000{
    private String Sku;
    private String Title;
    private String Author;
    private String BookDes;
    private String AppLabels;
    /**
     * Both sale flags are kept as strings, so callers compare their text rather than a boolean.
     */
    private String IsAPPSale;
    private String IsFreeDownload;
}
