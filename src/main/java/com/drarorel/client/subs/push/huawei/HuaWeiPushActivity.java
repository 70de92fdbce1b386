/*
 * Activity opened from a Huawei push that forwards its intent to RouteLauncher only when the
 * intent carries a non-empty token extra. It always finishes itself afterwards, including when an
 * exception is logged. onCreate and onNewIntent both use the same handler.
 */
package com.drarorel.client.subs.push.huawei;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import log.Logger;
import app.deeplink.RouteLauncher;
import app.activity.ActivityNavigator;

public class HuaWeiPushActivity extends AppCompatActivity {

    private void handleIntent(Intent intent) {
        try {
            Logger.log(intent.toUri(1));
            final String token = intent.getStringExtra("token");
            // A missing or empty token skips launching, but the activity still closes below.
            if (token != null && token.length() > 0) {
                RouteLauncher.launch(HuaWeiPushActivity.this, intent);
            }

            ActivityNavigator.finish(HuaWeiPushActivity.this);
        } catch (Exception e) {
            Logger.log(e.toString());
            ActivityNavigator.finish(HuaWeiPushActivity.this);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handleIntent(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        handleIntent(intent);
    }
}
