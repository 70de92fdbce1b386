/*
 * Looks up the fragment's animator, list and reload views by id and stores them, cast to their
 * types, in the fragment's fields. unbind clears them once the view is gone.
 */
package com.drarorel.client.core.chart.subs.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarorel.client.R;

public class WordVisualOneLineFragment_ViewBinding implements Unbinder {
    private WordVisualOneLineFragment target;

    public WordVisualOneLineFragment_ViewBinding(WordVisualOneLineFragment target, View source) {
        this.target = target;

        target.mAnimator = Utils.findRequiredViewAsType(source, R.id.list_word_visual_one_line_anim, "field 'mAnimator'", ViewAnimator.class);
        target.mListView = Utils.findRequiredViewAsType(source, R.id.list_word_visual_one_line_view, "field 'mListView'", ListView.class);
        target.mReloadView = Utils.findRequiredViewAsType(source, R.id.list_word_visual_one_line_fail, "field 'mReloadView'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        WordVisualOneLineFragment target = this.target;
        // A repeated unbind throws, because the first call cleared the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mAnimator = null;
        target.mListView = null;
        target.mReloadView = null;
    }
}
