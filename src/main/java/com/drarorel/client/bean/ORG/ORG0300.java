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
}
