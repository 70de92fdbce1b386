/*
 * Connects DictionaryTypeClassifyListFragment to its inflated layout. The constructor assigns the
 * switcher and content fields by id and attaches a debounced click listener to the failure view
 * that calls the fragment's OnClick, and unbind undoes both.
 */
package com.drarorel.client.core.dictionary.subs;

import android.view.View;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;
import com.lanvarix.tangram.library.view.TangramView;

public class DictionaryTypeClassifyListFragment_ViewBinding implements Unbinder {

    private DictionaryTypeClassifyListFragment target;

    private View failureView;

    public DictionaryTypeClassifyListFragment_ViewBinding(DictionaryTypeClassifyListFragment target, View source) {
        this.target = target;

        View view;
        target.mSwitcherView = Utils.findRequiredViewAsType(source, R.id.dictionary_type_list_switcher, "field 'mSwitcherView'", ViewAnimator.class);
        target.mContentView = Utils.findRequiredViewAsType(source, R.id.dictionary_type_list_content, "field 'mContentView'", TangramView.class);
        // findRequiredView throws if the id is absent, naming the bound method in its message.
        view = Utils.findRequiredView(source, R.id.dictionary_type_list_failure, "method 'OnClick'");
        failureView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick();
            }
        });
    }

    @Override
    public void unbind() {
        DictionaryTypeClassifyListFragment target = this.target;
        // target is cleared first, so a second unbind fails here instead of touching released
        // views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSwitcherView = null;
        target.mContentView = null;

        // Removing the listener means the failure view no longer holds the fragment after
        // unbinding.
        failureView.setOnClickListener(null);
        failureView = null;
    }
}
