/*
 * Connects a DictionaryClassifyListActivity to its layout. The constructor fills the activity's
 * title and "all" text fields by id. It hooks the finish, search and bottom views so that each
 * click calls the activity's single OnClick with the view that was tapped. unbind clears the two
 * fields, detaches the three listeners, and then refuses to run again.
 */
package com.drarorel.client.core.dictionary.turn.classify.main;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;

public class DictionaryClassifyListActivity_ViewBinding implements Unbinder {
    private DictionaryClassifyListActivity target;
    private View viewFinish;
    private View viewSearch;
    /**
     * Like the finish and search views, the bottom view has no field on the activity, so this
     * reference exists only to let unbind remove its listener.
     */
    private View viewBottom;

    public DictionaryClassifyListActivity_ViewBinding(final DictionaryClassifyListActivity target, View source) {
        this.target = target;

        View view;
        target.mTitleView = Utils.findRequiredViewAsType(source, R.id.dictionary_classify_list_title, "field 'mTitleView'", TextView.class);
        target.mAllView = Utils.findRequiredViewAsType(source, R.id.dictionary_classify_all, "field 'mAllView'", TextView.class);
        // findRequiredView throws when the id is absent from source, so a layout missing any of
        // these views fails here rather than at the first click.
        view = Utils.findRequiredView(source, R.id.dictionary_classify_list_finish, "method 'OnClick'");
        viewFinish = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.dictionary_classify_list_search, "method 'OnClick'");
        viewSearch = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.dictionary_classify_bottom, "method 'OnClick'");
        viewBottom = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        DictionaryClassifyListActivity target = this.target;
        // Throws on a second call because the first call set this.target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleView = null;
        target.mAllView = null;

        viewFinish.setOnClickListener(null);
        viewFinish = null;

        viewSearch.setOnClickListener(null);
        viewSearch = null;

        viewBottom.setOnClickListener(null);
        viewBottom = null;
    }
}
