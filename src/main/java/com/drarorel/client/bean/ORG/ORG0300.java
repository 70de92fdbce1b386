package com.drarorel.client.bean.ORG;

import annotation.BeanLayout;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

@Data
@BeanLayout(value = 2131560313)
@EqualsAndHashCode(callSuper = true)
@NoArgsConstructor
@AllArgsConstructor
public class ORG0300 extends ORG0000 {

    /**
     * The all-args constructor takes these eight fields in declaration order, so reordering them
     * changes its signature.
     */
    private String UserName;
    private String UnitName;
    private int IsFeeFlag;
    private String BindEndTime;
    private String BindStartTime;
    private int RoamStaus;
    private String RoamStartTime;
    private String RoamEndTime;

    /**
     * Header over the linked relations: the parent organisation's title stands as the unit name
     * and the link time as the bind start.
     */
    public ORG0300(String unitName, String bindStartTime) {
        this.UnitName = unitName;
        this.BindStartTime = bindStartTime;
    }
}
