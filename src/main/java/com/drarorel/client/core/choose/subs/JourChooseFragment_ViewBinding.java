/*
 * Looks up JourChooseFragment's switcher, list view and count text by id in source and stores them
 * in the fragment's fields. Clicks on the more and failure views are routed to its onClick. unbind
 * clears the fields and detaches both listeners, and may run only once per binding.
 */
package com.drarorel.client.core.choose.subs;

import android.view.View;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;
import com.lanvarix.tangram.library.view.TangramView;

public class JourChooseFragment_ViewBinding implements Unbinder {

    private JourChooseFragment target;

    private View moreView;

    private View failureView;

    public JourChooseFragment_ViewBinding(final JourChooseFragment target, View source) {
        this.target = target;

        target.mSwitcher = Utils.findRequiredViewAsType(source, R.id.jour_choose_switcher, "field 'mSwitcher'", ViewAnimator.class);
        target.mTangramView = Utils.findRequiredViewAsType(source, R.id.jour_choose_holder, "field 'mTangramView'", TangramView.class);
        target.mCountView = Utils.findRequiredViewAsType(source, R.id.jour_choose_count, "field 'mCountView'", TextView.class);

        // The view is held here only so unbind can remove its listener. The string names the
        // method in the error raised when the id is not found.
        moreView = Utils.findRequiredView(source, R.id.jour_choose_more, "method 'onClick'");
        moreView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        failureView = Utils.findRequiredView(source, R.id.jour_choose_failure, "method 'onClick'");
        failureView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        JourChooseFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first means a repeated unbind hits the check above and throws.
        this.target = null;

        target.mSwitcher = null;
        target.mTangramView = null;
        target.mCountView = null;

        moreView.setOnClickListener(null);
        moreView = null;

        failureView.setOnClickListener(null);
        failureView = null;
    }
}
