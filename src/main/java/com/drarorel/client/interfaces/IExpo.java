/*
 * Single callback receiving a post string after a successful purchase.
 */
package com.drarorel.client.interfaces;

public interface IExpo {
    void onBuySuccess(String post);
}
