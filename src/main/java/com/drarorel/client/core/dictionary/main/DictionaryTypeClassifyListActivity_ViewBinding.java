/*
 * Binds the type-classification list screen. mTitleView is assigned from the layout, and the
 * finish and search views send debounced clicks to OnClick. unbind clears the activity and returns
 * early when the activity is present. The throw at the end is reached only when target is already
 * null, so a second call fails in the same way as the other bindings.
 */
package com.drarorel.client.core.dictionary.main;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;

public class DictionaryTypeClassifyListActivity_ViewBinding implements Unbinder {
    private DictionaryTypeClassifyListActivity target;
    private View finishView;
    private View searchView;

    public DictionaryTypeClassifyListActivity_ViewBinding(DictionaryTypeClassifyListActivity target, View source) {
        this.target = target;
        // Requires a TextView under this id; anything else throws with the quoted field name.
        target.mTitleView = Utils.findRequiredViewAsType(source, R.id.dictionary_type_list_title, "field 'mTitleView'", TextView.class);
        View finish = Utils.findRequiredView(source, R.id.dictionary_type_list_finish, "method 'OnClick'");
        this.finishView = finish;
        finish.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
        View search = Utils.findRequiredView(source, R.id.dictionary_type_list_search, "method 'OnClick'");
        this.searchView = search;
        search.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        DictionaryTypeClassifyListActivity activity = this.target;
        if (activity != null) {
            this.target = null;
            activity.mTitleView = null;
            // The listener is removed before its view is dropped because it captures the activity.
            this.finishView.setOnClickListener(null);
            this.finishView = null;
            this.searchView.setOnClickListener(null);
            this.searchView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
