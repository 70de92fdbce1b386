package com.drarorel.client.module.push.subscribe;

import java.util.List;

import app.data2.UriDataLoader;
import com.drarorel.client.subs.push.PushMessage;

/**
 * The logged-in user's pushed messages, as the personal centre asks for them; see the loader's
 * PushSubscriber, which fetches and converts them.
 */
public final class PushSubscriber {

    public interface PushListener {
        void onPushReceived(List<PushMessage> data);

        void onFailure(String msg);
    }

    private PushSubscriber() {
    }

    public static void subscribe(PushListener listener) {
        UriDataLoader.loadUriData(new UriDataLoader.LoadCallback() {
            @Override
            public void onLoaded(List list) {
                listener.onPushReceived(com.drarorel.client.module.push.loader.PushSubscriber.toPushMessages(list));
            }

            @Override
            public void onError(String errorMessage) {
                listener.onFailure(errorMessage);
            }
        });
    }
}
