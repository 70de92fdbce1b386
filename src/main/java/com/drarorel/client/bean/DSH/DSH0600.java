/*
 * Content entry held in the DSH0100 and DSH0200 item lists and shown with search_item_content.
 */
package com.drarorel.client.bean.DSH;

import annotation.BeanLayout;
import com.drarorel.client.R;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

@BeanLayout(R.layout.search_item_content)
@Data
@EqualsAndHashCode(callSuper = true)
@AllArgsConstructor
@NoArgsConstructor
public class DSH0600 extends DSH0000 {
    private String TargetUrl;
    private String TargetName;

    /**
     * Sets only the name, so TargetUrl stays null.
     */
    public DSH0600(String targetName) {
        TargetName = targetName;
    }
}
