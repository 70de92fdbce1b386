package com.drarorel.client.bean.CBG;

/**
 * Header row of the card bag list, put before the total row when the list shows its own header;
 * it carries no data.
 */
public class CBG0100 extends CBG0000 {
}
