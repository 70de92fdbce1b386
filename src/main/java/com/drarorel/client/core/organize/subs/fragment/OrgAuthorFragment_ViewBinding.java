/*
 * Binds an OrgAuthorFragment to its view tree: the constructor fills the switcher and list fields
 * and sends debounced clicks on the reload view to onClick. unbind, allowed once, nulls the
 * target, the fields and the listener.
 */
package com.drarorel.client.core.organize.subs.fragment;

import android.view.View;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;
import com.lanvarix.tangram.library.view.TangramView;

public class OrgAuthorFragment_ViewBinding implements Unbinder {
    private OrgAuthorFragment target;

    /**
     * Kept only so unbind can detach the listener.
     */
    private View viewReload;

    public OrgAuthorFragment_ViewBinding(final OrgAuthorFragment target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is absent or the view has another class, so layout
        // mismatches show up at bind time.
        target.mSwitcher = Utils.findRequiredViewAsType(source, R.id.org_fragment_switcher, "field 'mSwitcher'", ViewAnimator.class);
        target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.org_fragment_content, "field 'mRecycleView'", TangramView.class);
        view = Utils.findRequiredView(source, R.id.org_fragment_reload, "method 'onClick'");
        viewReload = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick();
            }
        });
    }

    @Override
    public void unbind() {
        OrgAuthorFragment target = this.target;
        // Clearing the target first makes a second unbind throw here rather than on the nulled
        // reload view.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSwitcher = null;
        target.mRecycleView = null;

        viewReload.setOnClickListener(null);
        viewReload = null;
    }
}
