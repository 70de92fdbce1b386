package com.drarorel.client.bean.IGD;

import lombok.Getter;
import lombok.Setter;

/**
 * One incentive goods item as its detail page shows it: title, cover, price in points,
 * description, tips, and whether the user has already exchanged it.
 */
@Getter
@Setter
public class IGD0100 extends IGD0000 {

    private String title;

    private String cover;

    private int price;

    private String des;

    private String tips;

    private boolean bought;
}
