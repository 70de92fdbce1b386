/*
 * Wires the back button of ArticleExpoPurSuccessActivity to doFinish through a debouncing click
 * listener and detaches it on unbind. unbind may run only once, since a second call finds target
 * null and throws.
 */
package com.drarorel.client.activity.expo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;

public class ArticleExpoPurSuccessActivity_ViewBinding<T extends ArticleExpoPurSuccessActivity>
        implements Unbinder {

    protected T target;
    private View mBackView;

    @UiThread
    public ArticleExpoPurSuccessActivity_ViewBinding(final T target, View source) {
        this.target = target;

        // The lookup throws if the layout has no expo_pur_success_back view.
        View view = Utils.findRequiredView(source, R.id.expo_pur_success_back, "method 'doFinish'");
        mBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.doFinish();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Removing the listener first stops a later click from calling doFinish on the finished
        // activity.
        mBackView.setOnClickListener(null);
        mBackView = null;
        this.target = null;
    }
}
