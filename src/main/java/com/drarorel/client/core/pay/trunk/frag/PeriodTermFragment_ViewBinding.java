/*
 * Wires PeriodTermFragment to its layout. It looks up the animator and list views by id and sets a
 * debouncing click listener on the failure view that calls the fragment's OnClick. unbind undoes
 * all of this, and it may be called only once.
 */
package com.drarorel.client.core.pay.trunk.frag;

import android.view.View;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;
import com.lanvarix.monitor.library.view.MonitorView;

public class PeriodTermFragment_ViewBinding implements Unbinder {

    private PeriodTermFragment target;

    /**
     * Kept so that unbind can remove the click listener it set here.
     */
    private View failureView;

    public PeriodTermFragment_ViewBinding(final PeriodTermFragment target, View source) {
        this.target = target;

        target.viewAnimator = Utils.findRequiredViewAsType(source, R.id.period_term_animator, "field 'viewAnimator'", ViewAnimator.class);
        target.monitorView = Utils.findRequiredViewAsType(source, R.id.period_term_monitor, "field 'monitorView'", MonitorView.class);

        failureView = Utils.findRequiredView(source, R.id.period_term_failure, "method 'OnClick'");
        // DebouncingOnClickListener collapses rapid repeated clicks, so one tap leads to one
        // OnClick call.
        failureView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.OnClick();
            }
        });
    }

    @Override
    public void unbind() {
        PeriodTermFragment target = this.target;
        // A second call to unbind fails here because the first call already set target to null.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewAnimator = null;
        target.monitorView = null;

        // The anonymous listener holds the fragment, so removing it releases that reference from
        // the view.
        failureView.setOnClickListener(null);
        failureView = null;
    }

}
