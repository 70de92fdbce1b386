/*
 * Handles taps on push notifications. onCreate and onNewIntent both pass their intent to one
 * handler, which logs it as a URI, routes it on when it carries a non-empty token extra, and then
 * finishes the screen.
 */
package com.drarorel.client.subs.push.xiaomi;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.activity.ActivityNavigator;
import app.deeplink.RouteLauncher;
import log.Logger;

/**
 * 点击通知栏消息后进入本界面，处理推送带来的跳转
 */
public class XiaoMiPushActivity extends AppCompatActivity {

    private void handlePushIntent(Intent intent) {
        try {
            Logger.log(intent.toUri(Intent.URI_INTENT_SCHEME));

            // 通知带有token时，按token进行跳转
            String token = intent.getStringExtra("token");
            if (token != null && token.length() > 0) {
                RouteLauncher.launch(this, intent);
            }

            ActivityNavigator.finish(this);
        } catch (Exception e) {
            // Finishing here as well means an intent that makes any step throw still closes this
            // screen, which never sets a layout of its own.
            ActivityNavigator.finish(this);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        handlePushIntent(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        handlePushIntent(intent);
    }

}
