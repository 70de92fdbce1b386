/*
 * Bare activity whose creation runs only the framework's default setup and sets no layout.
 */
package com.drarorel.client.subs.reader;

import android.app.Activity;
import android.os.Bundle;

public class CommentActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
