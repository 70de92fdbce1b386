/*
 * Wires the advance search screen's views to its handlers. The back and search views get
 * debouncing click listeners that call onBackAction and onSearchAction, and the five condition
 * fields are collected into mEditList. unbind undoes this by detaching the listeners and clearing
 * the list, and it may run only once.
 */
package com.drarorel.client.subs.editor.publish.search.main;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;
import com.drarorel.client.subs.editor.publish.search.view.DelEditText;

public class EditorAdvanceSearchActivity_ViewBinding implements Unbinder {

    private EditorAdvanceSearchActivity target;

    private View searchView, backView;

    public EditorAdvanceSearchActivity_ViewBinding(final EditorAdvanceSearchActivity target, View source) {
        this.target = target;
        // findRequiredView throws when the id is missing from the inflated layout, so each of
        // these ids must exist in it.
        backView = Utils.findRequiredView(source, R.id.activity_editor_advance_search_back, "method 'onBackAction'");
        backView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onBackAction();
            }
        });
        searchView = Utils.findRequiredView(source, R.id.advance_search_with_condition, "method 'onSearchAction'");
        searchView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onSearchAction();
            }
        });
        // The fields are listed in the same order as the @BindViews annotation, which fixes the
        // order validateAndSearch reads them in; listFilteringNull drops any null entries.
        target.mEditList = Utils.listFilteringNull(Utils.findRequiredViewAsType(source, R.id.advance_search_condition_subject, "field 'mEditList'", DelEditText.class),
                Utils.findRequiredViewAsType(source, R.id.advance_search_condition_titles, "field 'mEditList'", DelEditText.class),
                Utils.findRequiredViewAsType(source, R.id.advance_search_condition_fulltext, "field 'mEditList'", DelEditText.class),
                Utils.findRequiredViewAsType(source, R.id.advance_search_condition_author, "field 'mEditList'", DelEditText.class),
                Utils.findRequiredViewAsType(source, R.id.advance_search_condition_keyword, "field 'mEditList'", DelEditText.class));
    }

    @Override
    public void unbind() {
        EditorAdvanceSearchActivity target = this.target;
        // A second unbind fails here, because the first call already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mEditList = null;

        backView.setOnClickListener(null);
        backView = null;

        searchView.setOnClickListener(null);
        searchView = null;
    }
}
