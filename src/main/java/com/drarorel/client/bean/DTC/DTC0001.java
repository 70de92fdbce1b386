/*
 * Plain Lombok bean for a coded, named entry with a level, an alternate name and a parent code;
 * unlike its siblings it does not extend BorderHolder.
 */
package com.drarorel.client.bean.DTC;

import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
public class DTC0001 {
    private String code;
    private String name;
    private String level;
    private String othername;
    private String parentcode;
    /**
     * For this boolean, Lombok generates isTopSort() and setTopSort().
     */
    private boolean isTopSort; // 左侧排序栏，是否选中

    /**
     * Leaves level, othername and parentcode null.
     */
    public DTC0001(String code, String name, boolean isTopSort) {
        this.code = code;
        this.name = name;
        this.isTopSort = isTopSort;
    }

    public DTC0001(String code, String name, String level, String othername, String parentcode, boolean isTopSort) {
        this.code = code;
        this.name = name;
        this.level = level;
        this.othername = othername;
        this.parentcode = parentcode;
        this.isTopSort = isTopSort;
    }
}
