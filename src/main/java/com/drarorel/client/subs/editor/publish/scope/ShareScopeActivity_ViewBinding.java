package com.drarorel.client.subs.editor.publish.scope;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.c.b_2;
import butterknife.c.d_2;

import com.drarorel.client.R;

/**
 * Fills the activity's list field by id and routes share_scope_back clicks to onBack.
 */
public class ShareScopeActivity_ViewBinding implements Unbinder
{
    private ShareScopeActivity target;

    private View backView;

    public ShareScopeActivity_ViewBinding(final ShareScopeActivity target, View source)
    {
        this.target = target;

        View view;
        target.mRecycleView = d_2.d(source, R.id.share_s_rv, "field 'mRecycleView'", RecyclerView.class);
        view = d_2.c(source, R.id.share_scope_back, "method 'onBack'");
        backView = view;
        view.setOnClickListener(new b_2() {
            @Override
            public void doClick(View clickedView) {
                target.onBack();
            }
        });
    }

    @Override
    public void unbind()
    {
        // A second unbind throws. The first one nulls the list and drops the back click listener.
        ShareScopeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecycleView = null;

        backView.setOnClickListener(null);
        backView = null;
    }
}
