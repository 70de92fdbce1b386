/*
 * Mutable holder that links an order to a file, user and product, built empty or from all seven
 * fields in declared order.
 */
package com.drarorel.union.pay.library.base;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * 订单连接信息
 */

@Getter
@Setter
@ToString
@AllArgsConstructor
public class Linker {

    private String FileCode;
    private String FileName;
    private String UserName;
    private String Product;
    private String DType;
    private String Source;
    private String Format;

    /**
     * Leaves all seven fields null.
     */
    public Linker() {
    }
}
