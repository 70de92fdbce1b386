/*
 * Plain entry for the DHI0100 list; @Data builds accessors, equals, hashCode and toString over all
 * six fields.
 */
package com.drarorel.client.bean.DHI;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class DHI0101 {
    private int ID;
    private int Type;
    private String Title, Summary, TargetUrl, TargetOther;

}
