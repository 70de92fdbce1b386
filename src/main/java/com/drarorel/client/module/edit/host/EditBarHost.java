package com.drarorel.client.module.edit.host;

import android.view.View;

/**
 * Holds an edit bar; a page hands it the view that the bar's operations go into.
 */
public interface EditBarHost {

    void attachOperaView(View operaView);
}
