/*
 * Supplies four receiver types, each matching one action string and forwarding to one hook: quit,
 * login, journal change and course change. The hooks are empty defaults, so a subclass overrides
 * only those it cares about. Which receivers are actually registered, and through which channel,
 * is left to subclasses such as Course and Journal.
 */
package com.drarorel.client.fragment.subscribe.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.drarorel.client.fragment.base.SuperFragment;
import com.drarorel.client.interfaces.IFocus;

public abstract class FocusBaseFragment extends SuperFragment implements IFocus {

    class QuitsSuccessReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // The action check repeats what the IntentFilter already selects, so the hook still
            // fires only for this action even if the receiver is registered with a wider filter.
            if (intent.getAction().equals("com.drarorel.client.quit.success")) {
                onQuitsSuccess();
            }
        }
    }

    class LoginSuccessReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("com.drarorel.client.login.success")) {
                onLoginSuccess();
            }
        }
    }

    class JournalChangeReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("com.drarorel.client.journal.rss.change")) {
                onJournalRssChange();
            }
        }
    }

    class CourseChangeReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("com.drarorel.client.course.rss.change")) {
                onCoursesRssChange();
            }
        }
    }

    /**
     * Default no-op hooks, so a receiver firing on a fragment that does not override its hook does
     * nothing.
     */
    @Override
    public void onLoginSuccess() {

    }

    @Override
    public void onQuitsSuccess() {

    }

    @Override
    public void onJournalRssChange() {

    }

    @Override
    public void onCoursesRssChange() {

    }

}
