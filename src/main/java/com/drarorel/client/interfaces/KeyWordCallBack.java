/*
 * Single callback invoked with the KeyWord that was clicked.
 */
package com.drarorel.client.interfaces;

import com.drarorel.client.utils.params.KeyWord;

public interface KeyWordCallBack {
    void onKeyWordClick(KeyWord word);
}
