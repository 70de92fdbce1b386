/*
 * Binds AudioBookListFragment's switcher and list fields from the inflated view and sends clicks
 * on the failure view to onReload through ButterKnife's debouncing listener. unbind reverses this
 * and may run only once.
 */
package com.drarorel.client.core.audio.subs;

import android.view.View;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;
import com.lanvarix.tangram.library.view.TangramView;

public class AudioBookListFragment_ViewBinding implements Unbinder {
    private AudioBookListFragment target;

    /**
     * Kept so unbind can detach its click listener.
     */
    private View failureView;

    public AudioBookListFragment_ViewBinding(final AudioBookListFragment fragment, View source) {
        this.target = fragment;

        fragment.mSwitcher = Utils.findRequiredViewAsType(source,
                R.id.audio_book_list_switcher, "field 'mSwitcher'", ViewAnimator.class);
        fragment.mRecycleView = Utils.findRequiredViewAsType(source,
                R.id.audio_book_list_content, "field 'mRecycleView'", TangramView.class);
        // Throws if the layout lacks this view; the description string goes into that error.
        this.failureView =
                Utils.findRequiredView(source, R.id.audio_book_list_failure, "method 'onReload'");
        this.failureView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                fragment.onReload();
            }
        });
    }

    @Override
    public void unbind() {
        final AudioBookListFragment fragment = this.target;
        // A second unbind finds target already cleared and throws.
        if (fragment == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        fragment.mSwitcher = null;
        // With these fields null, the fragment's mRecycleView checks make late network callbacks
        // skip the list.
        fragment.mRecycleView = null;

        this.failureView.setOnClickListener(null);
        this.failureView = null;
    }
}
