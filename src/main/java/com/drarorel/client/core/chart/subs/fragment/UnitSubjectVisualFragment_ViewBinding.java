/*
 * Connects the fragment's ViewAnimator and ListView fields to required views in its root layout.
 * Clicks on the failure view go to reLoad through a debouncing listener, which ignores a second
 * click that arrives in quick succession. unbind works once: it nulls both fields and detaches the
 * click listener from the stored failure view, which is why that view is kept in a field.
 */
package com.drarorel.client.core.chart.subs.fragment;

import android.view.View;
import android.widget.ListView;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;

public class UnitSubjectVisualFragment_ViewBinding implements Unbinder {

    private UnitSubjectVisualFragment target;

    private View failView;

    public UnitSubjectVisualFragment_ViewBinding(UnitSubjectVisualFragment target, View source) {
        this.target = target;

        target.mAnimator = Utils.findRequiredViewAsType(source, R.id.fragment_word_visual_units_anim, "field 'mAnimator'", ViewAnimator.class);
        target.mListView = Utils.findRequiredViewAsType(source, R.id.fragment_word_visual_units_view, "field 'mListView'", ListView.class);
        View view;
        // Only the method binding needs this view, so it is kept locally and in failView rather
        // than on the fragment.
        view = Utils.findRequiredView(source, R.id.fragment_word_visual_units_fail, "method 'reLoad'");
        failView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.reLoad();
            }
        });
    }

    @Override
    public void unbind() {
        UnitSubjectVisualFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mAnimator = null;
        target.mListView = null;

        failView.setOnClickListener(null);
        failView = null;
    }
}
