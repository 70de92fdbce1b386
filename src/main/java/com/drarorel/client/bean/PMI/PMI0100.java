/*
 * Bean pairing a bind flag with a list of PMI0101 entries.
 */
package com.drarorel.client.bean.PMI;

import annotation.BeanLayout;
import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import java.util.List;

/**
 * Lombok names the boolean accessors isBind() and setBind(), and the all-args constructor takes
 * (isBind, Data) in field order.
 */
@Getter
@Setter
@ToString
@NoArgsConstructor
@AllArgsConstructor
@BeanLayout(2131560375)
public class PMI0100 extends PMI0000 {
    
    /**
     * 是否绑定
     */
    private boolean isBind;
    
    /**
     * 具体数据
     */
    private List<PMI0101> Data;
}
