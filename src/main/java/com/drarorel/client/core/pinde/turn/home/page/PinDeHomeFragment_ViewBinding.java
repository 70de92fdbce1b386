/*
 * Attaches a PinDeHomeFragment to its layout. The constructor fills the animator, swipe layout and
 * grid fields from the root view and sends clicks on the failure view to onClick, through a
 * listener that drops rapid repeat clicks. unbind nulls the fields and detaches the listener.
 */
package com.drarorel.client.core.pinde.turn.home.page;

import android.view.View;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;
import com.lanvarix.swipe.library.SwipeToLoadLayout;
import com.lanvarix.tangram.library.view.TangramView;

public class PinDeHomeFragment_ViewBinding implements Unbinder {

    private PinDeHomeFragment target;
    private View failureView;

    /**
     * Each lookup throws if the id is missing or the view has another type, so the layout must
     * contain all four views.
     */
    public PinDeHomeFragment_ViewBinding(final PinDeHomeFragment target, View source) {
        this.target = target;
        target.mAnimator = Utils.findRequiredViewAsType(source, R.id.pinde_home_switcher, "field 'mAnimator'", ViewAnimator.class);
        target.mSwipe = Utils.findRequiredViewAsType(source, R.id.swipeToLoadLayout, "field 'mSwipe'", SwipeToLoadLayout.class);
        target.mTangram = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'mTangram'", TangramView.class);
        failureView = Utils.findRequiredView(source, R.id.pinde_home_failure, "method 'onClick'");
        failureView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick();
            }
        });
    }

    @Override
    public void unbind() {
        PinDeHomeFragment target = this.target;
        // A second unbind throws here because target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mAnimator = null;
        target.mSwipe = null;
        target.mTangram = null;
        failureView.setOnClickListener(null);
        failureView = null;
    }
}
