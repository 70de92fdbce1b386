/*
 * Organization entry with code, name and content strings, tied to the book_type_org layout. Lombok
 * builds the accessors, both constructors and superclass-aware equality.
 */
package com.drarorel.client.bean.book;

import annotation.BeanLayout;
import com.drarorel.client.R;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

/**
 * <pre>
 *     desc   : 机构
 * </pre>
 */
@BeanLayout(R.layout.book_type_org)
@Data
@EqualsAndHashCode(callSuper = true)
@NoArgsConstructor
@AllArgsConstructor
public class CDI0500 extends CDI0000 {

    /**
     * The all-args constructor order is orgCode, orgName, orgContent.
     */
    private String orgCode;
    private String orgName;
    private String orgContent;

}
