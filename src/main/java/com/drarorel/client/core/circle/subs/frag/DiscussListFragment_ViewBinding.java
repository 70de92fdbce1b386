/*
 * Connects a DiscussListFragment to the views of its inflated layout. The constructor looks up the
 * content, sort and switcher views and stores them in the fragment's fields. It routes clicks on
 * both the sort view and the failure view to the fragment's single onClick method. unbind undoes
 * each of these steps and may run only once per binding.
 */
package com.drarorel.client.core.circle.subs.frag;

import android.view.View;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;
import com.lanvarix.tangram.library.view.TangramView;

public class DiscussListFragment_ViewBinding implements Unbinder {
    private DiscussListFragment target;

    /**
     * Kept only so unbind can detach the click listeners; the failure view has no matching field
     * on the fragment.
     */
    private View sortView;
    private View failureView;

    public DiscussListFragment_ViewBinding(final DiscussListFragment fragment, View source) {
        this.target = fragment;

        fragment.mTangramView = Utils.findRequiredViewAsType(source, R.id.fragment_discuss_content, "field 'mTangramView'", TangramView.class);

        // A missing view fails here with an exception that quotes this description string, naming
        // the field and method, rather than surfacing later as a null.
        View sort = Utils.findRequiredView(source, R.id.fragment_discuss_sort, "field 'mSortView' and method 'onClick'");
        fragment.mSortView = Utils.castView(sort, R.id.fragment_discuss_sort, "field 'mSortView'", TextView.class);
        sortView = sort;
        // DebouncingOnClickListener filters rapid repeated clicks before calling doClick, so fast
        // double taps reach onClick once.
        sort.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View view) {
                fragment.onClick(view);
            }
        });

        fragment.mSwitcher = Utils.findRequiredViewAsType(source, R.id.fragment_discuss_switcher, "field 'mSwitcher'", ViewAnimator.class);

        View failure = Utils.findRequiredView(source, R.id.fragment_discus_failure, "method 'onClick'");
        failureView = failure;
        failure.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View view) {
                fragment.onClick(view);
            }
        });
    }

    @Override
    public void unbind() {
        DiscussListFragment fragment = this.target;
        // A second call finds target already null and throws, so each binding must be unbound
        // exactly once.
        if (fragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        fragment.mTangramView = null;
        fragment.mSortView = null;
        fragment.mSwitcher = null;

        sortView.setOnClickListener(null);
        sortView = null;
        failureView.setOnClickListener(null);
        failureView = null;
    }
}
