package com.drarorel.client.module.push.loader;

import java.util.ArrayList;
import java.util.List;

import app.data2.UriDataLoader;
import app.push.MsgBean;
import com.drarorel.client.subs.push.PushMessage;

/**
 * The logged-in user's pushed messages. UriDataLoader fetches them and syncs them into
 * MessageDao first, so a listener can read the unread count from there.
 */
public final class PushSubscriber {

    public interface PushListener {
        void onSuccess(List<PushMessage> pushMessages);

        void onFailure(String error);
    }

    private PushSubscriber() {
    }

    public static void load(PushListener listener) {
        UriDataLoader.loadUriData(new UriDataLoader.LoadCallback() {
            @Override
            public void onLoaded(List list) {
                listener.onSuccess(toPushMessages(list));
            }

            @Override
            public void onError(String errorMessage) {
                listener.onFailure(errorMessage);
            }
        });
    }

    /** Each stored message as a push message: its type, its link, its read flag and its time. */
    public static List<PushMessage> toPushMessages(List list) {
        List<PushMessage> messages = new ArrayList<>();
        if (list == null) return messages;
        for (Object item : list) {
            MsgBean bean = (MsgBean) item;
            PushMessage message = new PushMessage();
            message.setTypeCode(bean.getType());
            message.setUrl(bean.getContent());
            message.setReadFlag(bean.getIsRead());
            message.setTime(String.valueOf(bean.getModifyTime()));
            messages.add(message);
        }
        return messages;
    }
}
