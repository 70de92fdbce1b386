/*
 * Wires a CorpusSortFragment to its layout. The constructor finds the switcher and list views in
 * the given root, stores them in the target's fields, and forwards list item clicks to the
 * target's onItemClick with the position only. unbind clears those fields and the click listener,
 * and may run only once.
 */
package com.drarorel.client.fragment.corpus;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarorel.client.R;

public class CorpusSortFragment_ViewBinding<T extends CorpusSortFragment>
        implements Unbinder {
    protected T target;
    private View mContentView;

    @UiThread
    public CorpusSortFragment_ViewBinding(final T target, View source) {
        this.target = target;
        target.mSwitcher = Utils.findRequiredViewAsType(source, R.id.corpus_sort_switcher, "field 'mSwitcher'", ViewAnimator.class);
        // The list view is looked up once and kept in mContentView so that unbind can remove the
        // same listener later. The description text is used only in the error thrown when the id
        // is absent.
        View view = Utils.findRequiredView(source, R.id.corpus_list_content, "field 'mContent' and method 'onItemClick'");
        target.mContent = Utils.castView(view, R.id.corpus_list_content, "field 'mContent'", ListView.class);
        this.mContentView = view;
        ((AdapterView<?>) view).setOnItemClickListener(
                new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        target.onItemClick(position);
                    }
                });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A null target means unbind already ran, so a second call fails at once instead of doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.mSwitcher = null;
        target.mContent = null;

        ((AdapterView<?>) mContentView).setOnItemClickListener(null);
        mContentView = null;

        this.target = null;
    }
}
