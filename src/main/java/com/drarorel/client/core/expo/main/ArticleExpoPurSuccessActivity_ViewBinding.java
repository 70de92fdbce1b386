/*
 * Binds the back view of ArticleExpoPurSuccessActivity to doFinish through a debouncing click
 * listener, which drops rapid repeat taps, and detaches that listener in unbind.
 */
package com.drarorel.client.core.expo.main;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;

public class ArticleExpoPurSuccessActivity_ViewBinding implements Unbinder {
    private ArticleExpoPurSuccessActivity target;

    private View viewBack;

    public ArticleExpoPurSuccessActivity_ViewBinding(final ArticleExpoPurSuccessActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.expo_pur_success_back, "method 'doFinish'");
        viewBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.doFinish();
            }
        });
    }

    /**
     * A second call throws because target is nulled first; removing the listener drops the view's
     * reference to the activity.
     */
    @Override
    public void unbind() {
        ArticleExpoPurSuccessActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        viewBack.setOnClickListener(null);
        viewBack = null;
    }
}
