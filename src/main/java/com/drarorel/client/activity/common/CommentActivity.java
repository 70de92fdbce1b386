/*
 * An activity that only runs the platform onCreate and sets no content view.
 */
package com.drarorel.client.activity.common;

import android.app.Activity;
import android.os.Bundle;

public class CommentActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

}
