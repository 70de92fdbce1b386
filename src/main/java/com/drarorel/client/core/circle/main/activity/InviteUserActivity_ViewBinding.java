/*
 * Binds InviteUserActivity's five view fields and its OnClick handler to the layout, and releases
 * them in unbind. Three views forward clicks to OnClick through debouncing listeners: the clear
 * icon, which is also the mClearView field, the cancel button and the reload button. unbind clears
 * the fields and listeners once and throws if it is called again.
 */
package com.drarorel.client.core.circle.main.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;
import com.lanvarix.tangram.library.view.TangramView;

public class InviteUserActivity_ViewBinding implements Unbinder {
    private InviteUserActivity target;

    private View clearView;
    private View cancelView;
    private View reloadView;

    public InviteUserActivity_ViewBinding(final InviteUserActivity target, View source) {
        this.target = target;

        View view;
        // Looks up the view and casts it in one step; a missing id or a view of another type fails
        // with the quoted field description.
        target.mKeyWordView = Utils.findRequiredViewAsType(source, R.id.invite_user_keyword, "field 'mKeyWordView'", EditText.class);
        // The description names both uses, so a failure for this id points at the field and at the
        // handler.
        view = Utils.findRequiredView(source, R.id.invite_user_clear, "field 'mClearView' and method 'OnClick'");
        target.mClearView = Utils.castView(view, R.id.invite_user_clear, "field 'mClearView'", ImageView.class);
        clearView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        target.mSwitcherView = Utils.findRequiredViewAsType(source, R.id.invite_user_switcher, "field 'mSwitcherView'", ViewAnimator.class);
        target.mSearchSwitcherView = Utils.findRequiredViewAsType(source, R.id.search_user_switcher, "field 'mSearchSwitcherView'", ViewAnimator.class);
        target.mSearchContent = Utils.findRequiredViewAsType(source, R.id.search_user_content, "field 'mSearchContent'", TangramView.class);
        view = Utils.findRequiredView(source, R.id.invite_user_cancel, "method 'OnClick'");
        cancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        // The reload button has no field; it is only kept so unbind can detach its listener.
        view = Utils.findRequiredView(source, R.id.search_user_reload, "method 'OnClick'");
        reloadView = view;
        // The debouncing listener drops a repeat click that arrives before the previous one has
        // been handled, so a fast double tap on reload starts only one search.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        InviteUserActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes a second unbind throw rather than run on views already
        // released.
        this.target = null;

        target.mKeyWordView = null;
        target.mClearView = null;
        target.mSwitcherView = null;
        target.mSearchSwitcherView = null;
        target.mSearchContent = null;

        // Removing the three click listeners drops the references to the activity that their
        // callbacks captured through the final target parameter.
        clearView.setOnClickListener(null);
        clearView = null;
        cancelView.setOnClickListener(null);
        cancelView = null;
        reloadView.setOnClickListener(null);
        reloadView = null;
    }
}
