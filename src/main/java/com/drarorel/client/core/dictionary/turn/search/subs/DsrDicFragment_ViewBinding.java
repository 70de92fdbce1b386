package com.drarorel.client.core.dictionary.turn.search.subs;

import android.view.View;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;
import com.lanvarix.tangram.library.view.TangramView;

/**
 * Binds DsrDicFragment's ViewAnimator and TangramView from the root view and routes clicks on the
 * dic_result_fail view to the fragment's onClick. unbind clears these fields, detaches the click
 * listener, and drops the target. A second unbind throws, because the target is already null.
 */
public class DsrDicFragment_ViewBinding implements Unbinder {
    private DsrDicFragment target;

    private View failView;

    public DsrDicFragment_ViewBinding(DsrDicFragment fragment, View source) {
        this.target = fragment;
        fragment.mAnimator = Utils.findRequiredViewAsType(source, R.id.animator_dsr_dic_holder, "field 'mAnimator'", ViewAnimator.class);
        fragment.mTangramView = Utils.findRequiredViewAsType(source, R.id.tangram_dict_result, "field 'mTangramView'", TangramView.class);

        // failView is kept in a field so that unbind can remove the listener that holds a
        // reference to the fragment.
        failView = Utils.findRequiredView(source, R.id.dic_result_fail, "method 'onClick'");
        failView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                fragment.onClick();
            }
        });
    }

    @Override
    public void unbind() {
        DsrDicFragment fragment = this.target;
        if (fragment == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        fragment.mAnimator = null;
        fragment.mTangramView = null;

        // Removing the listener stops a click on this view from calling into a fragment whose
        // views have already been cleared.
        failView.setOnClickListener(null);
        failView = null;
    }
}
