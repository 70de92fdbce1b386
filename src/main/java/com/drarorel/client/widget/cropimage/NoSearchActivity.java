/*
 * Activity base class that refuses search requests by returning false from onSearchRequested.
 */
package com.drarorel.client.widget.cropimage;

import android.app.Activity;

public class NoSearchActivity extends Activity {
    @Override
    public boolean onSearchRequested() {
        return false;
    }
}
