/*
 * Takes the URI from each incoming intent, on first creation and on re-delivery, and hands it on.
 * When the home screen is ready it opens the URI through UriRouter; otherwise it starts the splash
 * screen with an intent built from that URI. Every branch, including the catch for any exception,
 * finishes this activity, so it never stays on screen.
 */
package com.drarorel.client.subs.scanner;

import router.RouterCallback;

import com.drarorel.client.subs.route.UriRouter;

import app.deeplink.DeepLinkIntents;

import app.activity.ActivityNavigator;


import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.drarorel.client.subs.route.UriRouterProxy;

public class RouterActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        routeIntent(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        routeIntent(intent);
    }

    private void routeIntent(Intent intent) {
        try {
            // Built before the readiness check, so any exception thrown here skips both branches
            // and lands in the catch, which only finishes.
            Intent targetIntent = DeepLinkIntents.routeUri(intent.getData());
            // Route directly when the home screen is ready, otherwise start from the splash screen
            if (DeepLinkIntents.isHomeActivityReady(this)) {
                UriRouter.open(this, intent.getData(), UriRouterProxy.getInstance(),
                        new RouterCallback() {
                            @Override
                            public void onRouterStart(String bundleName, Context context) {
                            }

                            @Override
                            public void onRouterClose(String bundleName, Context context) {
                                ActivityNavigator.finish(RouterActivity.this);
                            }

                            @Override
                            public void onRouterError(String bundleName, Context context) {
                                ActivityNavigator.finish(RouterActivity.this);
                            }
                        });
                // Finishes without waiting for the router callback; the close and error callbacks
                // also call finish on this same activity.
                ActivityNavigator.finish(this);
            } else {
                ActivityNavigator.startSplash(this, targetIntent);
                ActivityNavigator.finish(this);
            }
        } catch (Exception ex) {
            ActivityNavigator.finish(this);
        }
    }
}
