/*
 * Connects a SpecialDetailActivity to its title TextView and routes clicks on the back view to the
 * activity's no-argument doBack; unbind detaches this once.
 */
package com.drarorel.client.core.catalog.main.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;

public class SpecialDetailActivity_ViewBinding implements Unbinder {

    private SpecialDetailActivity target;

    private View backView;

    public SpecialDetailActivity_ViewBinding(final SpecialDetailActivity target, final View source) {
        this.target = target;

        target.mTitleView = Utils.findRequiredViewAsType(source, R.id.special_detail_title, "field 'mTitleView'", TextView.class);
        // The click goes to doBack without the view, since this is the only clickable view bound
        // here.
        backView = Utils.findRequiredView(source, R.id.special_detail_back, "method 'doBack'");
        backView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.doBack();
            }
        });
    }

    @Override
    public void unbind() {
        SpecialDetailActivity target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        // Nulling the target first makes any second unbind throw.
        this.target = null;

        target.mTitleView = null;

        backView.setOnClickListener(null);
        backView = null;
    }

}
