package com.drarorel.client.bean.bsd;

import com.drarorel.client.R;

import annotation.BeanLayout;

import lombok.AccessLevel;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * The delivery address row of a bookstore item's detail: receiver, phone, the four region codes
 * and names, street address, postal code and whether it is the default address (1).
 */
@Data
@EqualsAndHashCode(callSuper = true)
@NoArgsConstructor
@BeanLayout(R.layout.item_bsd_0400)
public class BSD0400 extends BSD0000 {
    private String id = "";
    private String receiverName = "";
    private String receiverPhone = "";
    private String provinceCode = "";
    private String cityCode = "";
    private String districtCode = "";
    private String streetCode = "";
    private String provinceName = "";
    private String cityName = "";
    private String districtName = "";
    private String streetName = "";
    private String detailAddress = "";
    private String postalCode = "";
    @Getter(AccessLevel.NONE)
    @Setter(AccessLevel.NONE)
    private int isDefault;

    public int isDefault() {
        return isDefault;
    }

    public void setDefault(int isDefault) {
        this.isDefault = isDefault;
    }
}
