/*
 * Receives four price strings from fastjson parsing; each setter's @JSONField name maps an
 * incoming Magazine key onto a Press field. Lombok generates only getters, so fastjson fills the
 * fields through these setters.
 */
package com.drarorel.client.subs.pay.model;

import com.alibaba.fastjson.annotation.JSONField;

import lombok.Getter;

@Getter
@SuppressWarnings("unused")
public class PressPriceBean {

    private String PressPeriodDiscountPrice;                /*期刊子刊期价格*/

    private String PressPeriodOriginalPrice;              /*期刊子刊期原价*/

    /**
     * PressWrapBean's getCheapTip parses the yearly pair with Float.valueOf and subtracts discount
     * from original, e.g. 120 and 100 give 20; a null or non-numeric value makes that parse throw.
     */
    private String PressYearDiscountPrice;

    private String PressYearOriginalPrice;

    @JSONField(name = "MagazinePeriodExtPrice")
    public void setPressPeriodDiscountPrice(String pressPeriodDiscountPrice) {
        PressPeriodDiscountPrice = pressPeriodDiscountPrice;
    }

    @JSONField(name = "MagazinePeriodExtOriginaliPrice")
    public void setPressPeriodOriginalPrice(String pressPeriodOriginalPrice) {
        PressPeriodOriginalPrice = pressPeriodOriginalPrice;
    }

    @JSONField(name = "MagazineYearExtPrice")
    public void setPressYearDiscountPrice(String pressYearDiscountPrice) {
        PressYearDiscountPrice = pressYearDiscountPrice;
    }

    @JSONField(name = "MagazineYearExtOriginaliPrice")
    public void setPressYearOriginalPrice(String pressYearOriginalPrice) {
        PressYearOriginalPrice = pressYearOriginalPrice;
    }

}
