/*
 * Holds one press product as a data bean: text fields that identify it, a price bean and a list of
 * periods. Lombok's @Data generates accessors, equals, hashCode and toString over every field.
 */
package com.drarorel.client.module.pay.model;

import java.util.ArrayList;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@Data
@ToString
@EqualsAndHashCode
@SuppressWarnings("unused")
public class PressBaseBean {

    /**
     * Lombok still names the accessors getCode and setCode for these capitalized fields.
     */
    private String Code;                                /*产品订阅号*/

    private String Title;                               /*产品名称*/

    private String Year;                                /*年*/

    private String Period;                              /*期*/

    private String Action;                              /*操作类型*/

    private String Category;                            /*类型*/

    private String FileFormat;                          /*格式*/

    /**
     * The period count is kept as text, not as a number.
     */
    private String PeriodCount;                         /*期数*/

    private PressPriceBean PriceBean;                 /*价格*/

    /**
     * Nothing sets this list here, so it stays null until a setter is called.
     */
    private ArrayList<PeriodBean> Periods;              /*期刊表*/

}
