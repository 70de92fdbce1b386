/*
 * Lombok @Data bean for one year's period counts and prices.
 */
package com.drarorel.client.bean.PPB;

import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public class PPB0301 {
    private String code;
    private String year;//表示是哪一年
    private int periodCount;//表示一年的总期数
    private String periodName;//表示是当期名称
    private int realCount;//表示当年实际已出的期数
    private float price;//表示单期价格
    private float yearPrice;//表示一年的价格
    private String period;
    private boolean right;

    public PPB0301() {
    }
}
