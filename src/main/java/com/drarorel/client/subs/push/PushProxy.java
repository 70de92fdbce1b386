/*
 * Receives a push or deep-link intent and hands it on, then closes. With no logged-in account it
 * copies every query parameter of the intent's URI into the intent as string extras and opens
 * home. It passes the intent along only when the router proxy extracts a non-empty token from that
 * URI. When an account is logged in, it routes the URI through UriRouter and finishes once the
 * router reports an error or a close. onCreate and onNewIntent feed the same handler, so a reused
 * instance processes each new intent.
 */
package com.drarorel.client.subs.push;

import router.RouterCallback;
import com.drarorel.client.subs.route.UriRouter;
import app.util.StringUtils;
import app.account2.AccountPrefs;
import log.Logger;
import app.activity.ActivityNavigator;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.drarorel.client.subs.route.UriRouterProxy;

/**
 * 代理中转PushActivity
 */
public class PushProxy extends AppCompatActivity {

    private void handleIntent(Intent intent) {
        try {
            Logger.log(intent.getDataString());
            Logger.log(intent.toUri(1));
            Uri data = intent.getData();
            if (!AccountPrefs.isLoggedIn()) {
                // The token is read from the raw URI before the extras are copied, and the null
                // check below does not guard this call.
                final String originToken = UriRouterProxy.getInstance().onGetToken(data);
                if (data != null) {
                    for (String key : data.getQueryParameterNames()) {
                        String value = data.getQueryParameter(key);
                        intent.putExtra(key, value);
                    }
                }

                if (!StringUtils.isEmpty(originToken)) {
                    ActivityNavigator.startHome(PushProxy.this, intent);
                } else {
                    ActivityNavigator.startHome(PushProxy.this);
                }
                // The logged-out path closes right away, whichever home variant was started.
                finish();
            } else {
                // The activity stays open while routing runs. onRouterStart does nothing, so only
                // the error and close callbacks end it.
                UriRouter.route(this, data, UriRouterProxy.getInstance(), new RouterCallback() {
                    @Override
                    public void onRouterStart(String url, Context context) {

                    }

                    @Override
                    public void onRouterError(String url, Context context) {
                        PushProxy.this.finish();
                    }

                    @Override
                    public void onRouterClose(String url, Context context) {
                        PushProxy.this.finish();
                    }
                });
            }
        } catch (Exception e) {
            // Any exception during handling closes the activity through the navigator instead of
            // leaving a blank screen.
            ActivityNavigator.finish(PushProxy.this);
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
