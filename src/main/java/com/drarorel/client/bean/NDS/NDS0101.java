/*
 * Holds one item's text fields, orders items by pubTime for sorting, and converts an item to an
 * NDI0100.
 */
package com.drarorel.client.bean.NDS;

import com.drarorel.client.bean.NDI.NDI0100;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 新闻报纸slide
 * */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class NDS0101 implements Comparable<NDS0101> {
    private String type;
    private String code;
    private String title;
    private String name;
    private String period;
    private String subject;
    private String pubTime;

    @Override
    public int compareTo(NDS0101 o) {
        // Compares the argument's pubTime to this one's, reversing string order so that sorting
        // puts greater strings first; for example, this "2021" against "2020" gives a negative
        // result, so this item sorts first, and a null pubTime on either side throws
        // NullPointerException.
        return o.pubTime.compareTo(this.pubTime);
    }

    /**
     * Keeps only code and title; every other field is dropped.
     */
    public NDI0100 toNDI0100() {
        return new NDI0100(code, title);
    }
}
