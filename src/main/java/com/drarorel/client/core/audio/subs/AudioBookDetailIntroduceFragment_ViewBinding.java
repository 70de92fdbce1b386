/*
 * Fills the fragment's switcher and content fields from the inflated layout and routes clicks on
 * the failure view to the fragment's retry method through a debouncing listener. unbind clears
 * both and can run only once.
 */
package com.drarorel.client.core.audio.subs;

import android.view.View;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;
import com.lanvarix.tangram.library.view.TangramView;

public class AudioBookDetailIntroduceFragment_ViewBinding implements Unbinder {
    private AudioBookDetailIntroduceFragment target;
    /**
     * Kept so unbind can detach its click listener.
     */
    private View failureView;

    public AudioBookDetailIntroduceFragment_ViewBinding(final AudioBookDetailIntroduceFragment target, View source) {
        this.target = target;
        target.mSwitcherView = Utils.findRequiredViewAsType(source, R.id.audio_book_introduce_switcher, "field 'mSwitcherView'", ViewAnimator.class);
        target.mContentView = Utils.findRequiredViewAsType(source, R.id.audio_book_introduce_content, "field 'mContentView'", TangramView.class);
        this.failureView = Utils.findRequiredView(source, R.id.audio_book_introduce_failure, "method 'OnClick'");
        failureView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.OnClick();
            }
        });
    }

    @Override
    public void unbind() {
        final AudioBookDetailIntroduceFragment target = this.target;
        // A second unbind throws, because the first one nulls target.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSwitcherView = null;
        target.mContentView = null;

        this.failureView.setOnClickListener(null);
        this.failureView = null;
    }
}
