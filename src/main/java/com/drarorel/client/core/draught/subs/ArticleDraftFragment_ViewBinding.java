/*
 * Binds the article draft fragment's view switcher and recycler view to its fields. unbind clears
 * both fields. Calling unbind a second time throws IllegalStateException.
 */
package com.drarorel.client.core.draught.subs;

import android.view.View;
import android.widget.ViewAnimator;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarorel.client.R;

public class ArticleDraftFragment_ViewBinding implements Unbinder {
    private ArticleDraftFragment target;

    public ArticleDraftFragment_ViewBinding(ArticleDraftFragment target, View source) {
        this.target = target;

        target.mSwitcher = Utils.findRequiredViewAsType(source, R.id.fragment_editor_draft_va, "field 'mSwitcher'", ViewAnimator.class);
        target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.fragment_editor_draft_rv, "field 'mRecycleView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        ArticleDraftFragment target = this.target;
        // Once target is null, the bindings are treated as already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSwitcher = null;
        target.mRecycleView = null;
    }

}
