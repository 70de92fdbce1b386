/*
 * Fills the two view fields of an AnswerDraftFragment from the inflated layout, and sets them back
 * to null in unbind.
 */
package com.drarorel.client.core.draught.subs;

import android.view.View;
import android.widget.ViewAnimator;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarorel.client.R;

/**
 * Binds the views of AnswerDraftFragment.
 */
public class AnswerDraftFragment_ViewBinding implements Unbinder {

    private AnswerDraftFragment target;

    public AnswerDraftFragment_ViewBinding(final AnswerDraftFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is not in source or the view has another type,
        // and puts the quoted field name in the message.
        target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.fragment_editor_draft_rv, "field 'mRecycleView'", RecyclerView.class);
        target.mSwitcher = Utils.findRequiredViewAsType(source, R.id.fragment_editor_draft_va, "field 'mSwitcher'", ViewAnimator.class);
    }

    @Override
    public void unbind() {
        AnswerDraftFragment target = this.target;
        // A second unbind throws, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecycleView = null;
        target.mSwitcher = null;
    }
}
