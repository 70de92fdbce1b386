/*
 * Plain data holder for one advertisement's fields; Lombok supplies accessors, equality, an empty
 * constructor and an all-fields constructor in declaration order.
 */
package com.drarorel.client.model;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class TradeAdvertBean {
    private int adType;
    private int weight;
    private String name;
    private String remark;
    private String content;
    private long workerId;
    private String clickUrl;
    private String fileName;
    private int dominateFlag;
    private int chooseSubjectType;
}
