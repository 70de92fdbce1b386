/*
 * Receives search parameters when done is clicked, and messages to show.
 */
package com.drarorel.client.interfaces;

import java.util.HashMap;

public interface SearchCallBack {
    void onDoneClick(HashMap<String, String> params);
    void onShowMesgs(String msg);
}
