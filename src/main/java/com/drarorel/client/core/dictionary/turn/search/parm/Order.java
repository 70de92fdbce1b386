/*
 * Describes how search results are sorted, passed between Android components as a Parcelable and
 * serialized by fastjson2 without tab and mode.
 */
package com.drarorel.client.core.dictionary.turn.search.parm;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson2.annotation.JSONField;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * 排序条件
 *
 * @param tab      选项卡
 * @param mode     排序模式
 * @param key      排序关键字
 * @param sort     排序规则
 * @param relevant 相关项
 * @param PUB_YEAR 检索年份
 */
@Getter
@Setter
@ToString
@NoArgsConstructor
@AllArgsConstructor
public class Order implements Parcelable {
    /**
     * Tab selects which fields equals compares; it is written to the Parcel but left out of JSON.
     */
    public @JSONField(serialize = false)
    int tab;
    public @JSONField(serialize = false)
    String mode;
    public String key;
    public String sort;
    private String relevant;
    private String PUB_YEAR;

    /**
     * Must read the six fields in the order writeToParcel writes them.
     */
    protected Order(Parcel in) {
        tab = in.readInt();
        mode = in.readString();
        key = in.readString();
        sort = in.readString();
        relevant = in.readString();
        PUB_YEAR = in.readString();
    }

    public static final Creator<Order> CREATOR = new Creator<Order>() {
        @Override
        public Order createFromParcel(Parcel in) {
            return new Order(in);
        }

        @Override
        public Order[] newArray(int size) {
            return new Order[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Branches on the argument's tab and mode: tab 1 with mode "1000" compares mode and relevant,
     * tab 1 with "2000" compares mode and PUB_YEAR, tabs 0 and 2 compare mode and key, and any
     * other tab or mode returns false. Sort is never compared.
     */
    public boolean equals(Order order) {
        switch (order.getTab()) {
            case 1:
                // A null mode in the argument throws NullPointerException here, as does a null
                // compared field in the argument.
                switch (order.getMode()) {
                    case "1000":
                        return order.getMode().equals(mode) && order.getRelevant().equals(relevant);
                    case "2000":
                        return order.getMode().equals(mode) && order.getPUB_YEAR().equals(PUB_YEAR);
                    default: return false;
                }
            case 0:
            case 2:
                return order.getMode().equals(mode) && order.getKey().equals(key);
        }
        return false;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(tab);
        dest.writeString(mode);
        dest.writeString(key);
        dest.writeString(sort);
        dest.writeString(relevant);
        dest.writeString(PUB_YEAR);
    }
}
