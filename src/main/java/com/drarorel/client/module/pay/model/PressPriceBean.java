/*
 * Holds four price strings filled from JSON by fastjson, whose @JSONField names on the setters map
 * each input key to a differently named property. The prices stay as text; PressWrapBean appends a
 * unit to the discount prices and parses the two year prices as floats to compute the saving.
 */
package com.drarorel.client.module.pay.model;

import com.alibaba.fastjson.annotation.JSONField;

public class PressPriceBean {
    private String PressPeriodOriginalPrice;
    private String PressPeriodDiscountPrice;
    private String PressYearOriginalPrice;
    private String PressYearDiscountPrice;

    public String getPressPeriodOriginalPrice() {
        return PressPeriodOriginalPrice;
    }

    /**
     * The name on the setter binds the input key MagazinePeriodExtOriginaliPrice to this property;
     * the getter has no annotation.
     */
    @JSONField(name = "MagazinePeriodExtOriginaliPrice")
    public void setPressPeriodOriginalPrice(String pressPeriodOriginalPrice) {
        PressPeriodOriginalPrice = pressPeriodOriginalPrice;
    }

    public String getPressPeriodDiscountPrice() {
        return PressPeriodDiscountPrice;
    }

    @JSONField(name = "MagazinePeriodExtPrice")
    public void setPressPeriodDiscountPrice(String pressPeriodDiscountPrice) {
        PressPeriodDiscountPrice = pressPeriodDiscountPrice;
    }

    public String getPressYearOriginalPrice() {
        return PressYearOriginalPrice;
    }

    /**
     * Must hold text that Float.valueOf accepts, because PressWrapBean.getCheapTip parses this
     * value and the year discount price.
     */
    @JSONField(name = "MagazineYearExtOriginaliPrice")
    public void setPressYearOriginalPrice(String pressYearOriginalPrice) {
        PressYearOriginalPrice = pressYearOriginalPrice;
    }

    public String getPressYearDiscountPrice() {
        return PressYearDiscountPrice;
    }

    @JSONField(name = "MagazineYearExtPrice")
    public void setPressYearDiscountPrice(String pressYearDiscountPrice) {
        PressYearDiscountPrice = pressYearDiscountPrice;
    }
}
