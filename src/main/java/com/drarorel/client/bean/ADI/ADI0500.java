/*
 * Holds the orgCode, orgName and orgContent strings for the library list layout, alongside ADI0000
 * state, with Lombok accessors, constructors and superclass-aware equality.
 */
package com.drarorel.client.bean.ADI;

import annotation.BeanLayout;
import com.drarorel.client.R;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

@Data
@EqualsAndHashCode(callSuper = true)
@BeanLayout(R.layout.listitem_library_layout)
@AllArgsConstructor
@NoArgsConstructor
public class ADI0500 extends ADI0000 {
    private String orgCode;
    private String orgName;
    private String orgContent;
}
