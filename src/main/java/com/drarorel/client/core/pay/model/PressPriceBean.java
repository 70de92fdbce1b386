/*
 * Receives four price strings from JSON whose keys differ from the field names, then copies them
 * into a Journal.Price. Lombok generates only getters, so the annotated setters bind each
 * "Magazine..." key to its field during fastjson2 deserialization.
 */
package com.drarorel.client.core.pay.model;

import com.alibaba.fastjson2.annotation.JSONField;
import com.drarorel.client.core.pay.trunk.bean.Journal;

import lombok.Getter;

@Getter
public class PressPriceBean {

    private String PressPeriodDiscountPrice;

    private String PressPeriodOriginalPrice;

    private String PressYearDiscountPrice;

    private String PressYearOriginalPrice;

    @JSONField(name = "MagazinePeriodExtPrice")
    public void setPressPeriodDiscountPrice(String s) {
        PressPeriodDiscountPrice = s;
    }

    @JSONField(name = "MagazinePeriodExtOriginaliPrice")
    public void setPressPeriodOriginalPrice(String s) {
        PressPeriodOriginalPrice = s;
    }

    @JSONField(name = "MagazineYearExtPrice")
    public void setPressYearDiscountPrice(String s) {
        PressYearDiscountPrice = s;
    }

    @JSONField(name = "MagazineYearExtOriginaliPrice")
    public void setPressYearOriginalPrice(String s) {
        PressYearOriginalPrice = s;
    }

    /**
     * @return {@link Journal.Price}->trunk
     */
    public Journal.Price toTrunkPrice() {
        // Period prices go into the term slots and year prices into the year slots. The strings
        // are passed through unparsed, so a missing price stays null.
        Journal.Price body = new Journal.Price();
        body.setTermOriPrice(PressPeriodOriginalPrice);
        body.setTermDisPrice(PressPeriodDiscountPrice);
        body.setYearOriPrice(PressYearOriginalPrice);
        body.setYearDisPrice(PressYearDiscountPrice);
        return body;
    }
}
