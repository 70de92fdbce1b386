/*
 * Binds QuestionSimilarFragment's list. The constructor finds the required TangramView and assigns
 * it to mSimilarView. unbind sets the field back to null and throws if it is called a second time.
 */
package com.drarorel.client.core.question.edit.subs;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarorel.client.R;
import com.lanvarix.tangram.library.view.TangramView;

public class QuestionSimilarFragment_ViewBinding implements Unbinder {
    private QuestionSimilarFragment target;

    public QuestionSimilarFragment_ViewBinding(QuestionSimilarFragment target, View source) {
        this.target = target;

        // Fails if the layout has no similar_question_list view.
        target.mSimilarView = Utils.findRequiredViewAsType(source, R.id.similar_question_list, "field 'mSimilarView'", TangramView.class);
    }

    @Override
    public void unbind() {
        QuestionSimilarFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSimilarView = null;
    }
}
