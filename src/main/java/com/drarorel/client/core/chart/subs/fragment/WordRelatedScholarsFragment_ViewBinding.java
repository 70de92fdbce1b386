/*
 * Connects WordRelatedScholarsFragment to its layout. It stores the animator and the list view in
 * the fragment's fields and sends debounced clicks on the fail view to OnCLick. unbind clears both
 * fields and the click listener, and it may be called only once.
 */
package com.drarorel.client.core.chart.subs.fragment;

import android.view.View;
import android.widget.ListView;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;

public class WordRelatedScholarsFragment_ViewBinding implements Unbinder {
    private WordRelatedScholarsFragment target;

    /**
     * Kept so that unbind can remove the click listener after the target reference is dropped.
     */
    private View failView;

    public WordRelatedScholarsFragment_ViewBinding(final WordRelatedScholarsFragment target, View source) {
        this.target = target;

        View view;
        target.mAnimator = Utils.findRequiredViewAsType(source, R.id.list_word_related_scholars_anim, "field 'mAnimator'", ViewAnimator.class);
        // Both lookups throw if the id is missing from the fragment layout or the view has another
        // type.
        target.mListView = Utils.findRequiredViewAsType(source, R.id.list_word_related_scholars_view, "field 'mListView'", ListView.class);
        view = Utils.findRequiredView(source, R.id.list_word_related_scholars_fail, "method 'OnCLick'");
        failView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Passes the clicked view through, so OnCLick's id check matches the fail view.
                target.OnCLick(p0);
            }
        });

    }

    @Override
    public void unbind() {
        WordRelatedScholarsFragment target = this.target;
        // A second unbind throws, because the target has already been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mAnimator = null;
        target.mListView = null;

        failView.setOnClickListener(null);
        failView = null;
    }
}
