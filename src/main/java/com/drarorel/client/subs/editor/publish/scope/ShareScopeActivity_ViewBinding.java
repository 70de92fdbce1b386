/*
 * Binds ShareScopeActivity's RecyclerView field from the root view and routes clicks on
 * share_scope_back to onBack through a debouncing click listener. unbind clears the field and
 * detaches that listener. A second unbind throws IllegalStateException.
 */
package com.drarorel.client.subs.editor.publish.scope;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;

public class ShareScopeActivity_ViewBinding implements Unbinder
{
    private ShareScopeActivity target;

    /**
     * Kept so unbind can remove the click listener.
     */
    private View backView;

    public ShareScopeActivity_ViewBinding(final ShareScopeActivity target, View source)
    {
        this.target = target;

        View view;
        target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.share_s_rv, "field 'mRecycleView'", RecyclerView.class);
        // The lookup throws if the back view is missing.
        view = Utils.findRequiredView(source, R.id.share_scope_back, "method 'onBack'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onBack();
            }
        });
    }

    @Override
    public void unbind()
    {
        // The target field is nulled first, so any later call fails the check above.
        ShareScopeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecycleView = null;

        backView.setOnClickListener(null);
        backView = null;
    }
}
