/*
 * Connects CardDownSearchFragment's layout to its switcher and content fields and sends taps on
 * click_reload_layout to OnClick. unbind nulls both fields and removes the listener. Each lookup
 * throws if its id is missing from the source view or has the wrong type.
 */
package com.drarorel.client.core.card.subs.fragment;

import android.view.View;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;
import com.lanvarix.tangram.library.view.TangramView;

public class CardDownSearchFragment_ViewBinding implements Unbinder {
    private CardDownSearchFragment target;
    private View reloadView;

    public CardDownSearchFragment_ViewBinding(final CardDownSearchFragment target, View source) {
        this.target = target;

        target.mSwitcherView = Utils.findRequiredViewAsType(source, R.id.search_switcher, "field 'mSwitcherView'", ViewAnimator.class);
        target.mContentView = Utils.findRequiredViewAsType(source, R.id.search_content, "field 'mContentView'", TangramView.class);
        // The reload view is only a click target, so it is kept here just to clear its listener in
        // unbind.
        View view = Utils.findRequiredView(source, R.id.click_reload_layout, "method 'OnClick'");
        reloadView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {@Override public void doClick(View p0) {target.OnClick(p0);}});
    }

    @Override
    public void unbind() {
        CardDownSearchFragment target = this.target;
        // Calling unbind twice throws, since target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mSwitcherView = null;
        target.mContentView = null;

        reloadView.setOnClickListener(null);
        reloadView = null;
    }
}
