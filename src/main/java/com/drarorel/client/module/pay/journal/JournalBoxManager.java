/*
 * Provides static shortcuts that build and show the two kinds of journal payment dialogs. Each
 * shortcut sets hint and messenger on a builder, picks cancel behaviour and then shows the box;
 * only alertBox uses alert instead of show. The notice box takes a show mode that selects its
 * layout section, and the process box can take a JournalProcess listener.
 */
package com.drarorel.client.module.pay.journal;

import android.content.Context;

import com.drarorel.client.module.pay.model.Messenger;

public class JournalBoxManager {
    /**
     * Only variant that lets the user dismiss the box, both with the back key and by tapping
     * outside it; type is passed as the show mode.
     */
    public static void showTouchBox(Context context, int type, Messenger messenger, String hint) {
        JournalNoticeBox box = JournalNoticeBox.newBox(context)
                .setHint(hint)
                .setMessenger(messenger)
                .setShowMode(type)
                .setCancelable(true)
                .setCanceledOnTouchOutside(true)
                .create();
        box.show();
    }

    /**
     * Process boxes are always built non-cancelable, so the box stays on screen until its own code
     * dismisses it.
     */
    public static void showBox(Context context, Messenger messenger, String hint) {
        JournalProcessBox box = JournalProcessBox.newBox(context)
                .setHint(hint)
                .setMessenger(messenger)
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .create();
        box.show();
    }

    /**
     * Same as the three-argument showBox, but also hands a JournalProcess listener to the process
     * box.
     */
    public static void showBox(Context context, Messenger messenger, String hint, JournalProcess listener) {
        JournalProcessBox box = JournalProcessBox.newBox(context)
                .setHint(hint)
                .setMessenger(messenger)
                .setListener(listener)
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .create();
        box.show();
    }

    /**
     * Blocking notice box: neither the back key nor an outside tap closes it, so one of its
     * buttons must be used.
     */
    public static void showBox(Context context, int showMode, Messenger messenger, String hint) {
        JournalNoticeBox box = JournalNoticeBox.newBox(context)
                .setHint(hint)
                .setMessenger(messenger)
                .setShowMode(showMode)
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .create();
        box.show();
    }

    /**
     * Unlike showBox, this starts the messenger's download right away and closes the box by itself
     * after two seconds.
     */
    public static void alertBox(Context context, int showMode, Messenger messenger, String hint) {
        JournalNoticeBox box = JournalNoticeBox.newBox(context)
                .setHint(hint)
                .setMessenger(messenger)
                .setShowMode(showMode)
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .create();
        box.alert();
    }
}
