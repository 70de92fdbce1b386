/*
 * Request bean holding an action, a cls value and paging fields; Lombok generates its accessors
 * and constructors.
 */
package com.drarorel.client.bean.PDD;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/*
 * page 查询的页码 rows 每页多少行
 */
@NoArgsConstructor
@AllArgsConstructor
@Data
public class PDP0001 {
    private String action;
    private String cls;
    private int page = 1;
    private int rows = -1;

    /**
     * Sets only action, leaving page at 1 and rows at -1.
     */
    public PDP0001(String action){
        this.action = action;
    }
}
