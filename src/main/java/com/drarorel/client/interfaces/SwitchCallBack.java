/*
 * Single callback receiving the ShowMode to switch the item to.
 */
package com.drarorel.client.interfaces;

import com.drarorel.client.variable.enums.ShowMode;

public interface SwitchCallBack {
    void switchItem(ShowMode mode);
}
