/*
 * Holds the latest paper-edition issue data: format codes, identity, period details, download
 * link, price object and period list, on top of BaseRootBean.
 */
package com.drarorel.client.core.pay.model;

import java.util.ArrayList;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * 纸版中文总报载最新期数据
 *
 */
@Getter
@Setter
@ToString
public class PressBaseBean extends BaseRootBean {

    public static int PDF = 1;  // PDF 格式
    public static int EPB = 2;  // EPB 格式
    public static int PES = 3;  // PES 格式

    private int Format;
    private String Code;
    private String Title;
    private String Author;
    private String Year;
    private String Period;
    private int SubCategory;
    private String FileFormat;
    private String PeriodCount;
    private String DownLoadUrl;
    private PressPriceBean PriceBean;   // 价格对象
    private ArrayList<PeriodBean> Periods; // 期数对象

}
