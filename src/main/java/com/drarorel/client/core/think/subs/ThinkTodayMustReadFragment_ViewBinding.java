/*
 * Connects ThinkTodayMustReadFragment's switcher, count label and list fields to views in the
 * given source, and sets up two debounced clicks: the failure view calls reLoad and the layout
 * view calls enterMore. Every lookup is required, so a missing id or a view of the wrong type
 * fails while this object is being constructed, and the error names the field or method. unbind
 * clears the three fields and both listeners, and only once, because a repeat call throws
 * IllegalStateException.
 */
package com.drarorel.client.core.think.subs;

import android.view.View;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;
import com.lanvarix.tangram.library.view.TangramView;

public class ThinkTodayMustReadFragment_ViewBinding implements Unbinder {

    private ThinkTodayMustReadFragment target;

    private View viewReLoad;

    private View viewEnterMore;

    public ThinkTodayMustReadFragment_ViewBinding(final ThinkTodayMustReadFragment target, View source) {
        this.target = target;

        target.mSwitcher = Utils.findRequiredViewAsType(source, R.id.today_must_read_switch, "field 'mSwitcher'", ViewAnimator.class);
        target.mNumView = Utils.findRequiredViewAsType(source, R.id.today_must_read_num, "field 'mNumView'", TextView.class);
        target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.today_must_read_content, "field 'mRecycleView'", TangramView.class);

        viewReLoad = Utils.findRequiredView(source, R.id.today_must_read_failure, "method 'reLoad'");
        // DebouncingOnClickListener suppresses repeated clicks in quick succession, so a double
        // tap does not start two overlapping loads.
        viewReLoad.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.reLoad();
            }
        });

        // The outer layout id is bound to a click target only; no field keeps it.
        viewEnterMore = Utils.findRequiredView(source, R.id.today_must_read_layout, "method 'enterMore'");
        viewEnterMore.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.enterMore();
            }
        });

    }

    @Override
    public void unbind() {
        ThinkTodayMustReadFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target before clearing means a second unbind fails the check above instead of
        // running again.
        this.target = null;

        target.mSwitcher = null;
        target.mNumView = null;
        target.mRecycleView = null;

        viewReLoad.setOnClickListener(null);
        viewReLoad = null;

        // Each listener captures the fragment, so both are detached here along with their view
        // references.
        viewEnterMore.setOnClickListener(null);
        viewEnterMore = null;

    }

}
