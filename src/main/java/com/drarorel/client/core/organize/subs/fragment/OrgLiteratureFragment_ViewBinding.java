/*
 * Binds an OrgLiteratureFragment to its view tree: the constructor fills the switcher and list
 * fields by id and routes debounced clicks on the reload view to onClick. unbind, which may run
 * once, undoes that.
 */
package com.drarorel.client.core.organize.subs.fragment;

import android.view.View;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;
import com.lanvarix.tangram.library.view.TangramView;

public class OrgLiteratureFragment_ViewBinding implements Unbinder {
    /**
     * Null after unbind, which is how a repeat call is detected.
     */
    private OrgLiteratureFragment target;

    private View viewReload;

    public OrgLiteratureFragment_ViewBinding(final OrgLiteratureFragment target, View source) {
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
        OrgLiteratureFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSwitcher = null;
        target.mRecycleView = null;

        // Detaching the listener drops the anonymous class's hold on the fragment.
        viewReload.setOnClickListener(null);
        viewReload = null;
    }
}
