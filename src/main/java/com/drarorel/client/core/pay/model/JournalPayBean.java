/*
 * Describes a journal purchase: code, title and either a single year and issue or a list of
 * PeriodBean entries for batch payment.
 */
package com.drarorel.client.core.pay.model;

import java.util.ArrayList;

import lombok.Getter;
import lombok.Setter;

/**
 * 期刊购买对象
 *
 */
@Getter
@Setter
public class JournalPayBean {

    private String Code;    // 期刊代码
    private String Title;   // 期刊名称
    private String Year;    // 年
    private String Period;  // 期
    private ArrayList<PeriodBean> Periods;  // 批量支付期对象

    /**
     * Periods prints through ArrayList's toString, which calls each PeriodBean's own toString.
     */
    @Override
    public String toString() {
        return "JournalPayBean{" +
                "Code='" + Code + '\'' +
                ", Title='" + Title + '\'' +
                ", Year='" + Year + '\'' +
                ", Period='" + Period + '\'' +
                ", Periods=" + Periods +
                '}';
    }
}
