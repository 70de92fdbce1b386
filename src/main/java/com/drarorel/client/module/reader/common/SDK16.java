/*
 * Posts a Runnable to run on a view's next animation frame, using the API 16 call directly.
 */
package com.drarorel.client.module.reader.common;

import android.annotation.TargetApi;
import android.view.View;

/**
 * @package com.drarorel.client.module.reader.common
 */
@TargetApi(16)
public class SDK16 {

    static public void postOnAnimation(View view, Runnable r) {
        view.postOnAnimation(r);
    }
}
