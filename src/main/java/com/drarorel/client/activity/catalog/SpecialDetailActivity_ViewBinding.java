/*
 * Connects SpecialDetailActivity to its layout. The constructor looks up the title view and the
 * back button in the source view and stores the title in the target. It also wires the button to
 * doBack through a listener that ignores rapid repeated clicks. unbind undoes both steps and
 * throws if it is called a second time.
 */
package com.drarorel.client.activity.catalog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;

public class SpecialDetailActivity_ViewBinding<T extends SpecialDetailActivity> implements Unbinder {
    protected T target;
    /**
     * Keeps the back button so that unbind can remove its click listener.
     */
    private View view2131690277;

    @UiThread
    public SpecialDetailActivity_ViewBinding(final T target, View source) {
        this.target = target;
        // These required lookups fail with an error naming the field or method when the view id is
        // not found in source.
        target.mTitleView = Utils.findRequiredViewAsType(source, R.id.special_detail_title, "field 'mTitleView'", TextView.class);
        View view = Utils.findRequiredView(source, R.id.special_detail_back, "method 'doBack'");
        this.view2131690277 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doBack();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // target is set to null at the end of unbind, which is how a second call is detected.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mTitleView = null;

        this.view2131690277.setOnClickListener(null);
        this.view2131690277 = null;

        this.target = null;
    }
}
