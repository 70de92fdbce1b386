/*
 * Wires the icon, check mark and name views of a corpus sort row into a
 * CorpusSortAdapter.ViewHolder, and clears those references on unbind, which can succeed only
 * once.
 */
package com.drarorel.client.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarorel.client.R;

public class CorpusSortAdapter$ViewHolder_ViewBinding<T extends CorpusSortAdapter.ViewHolder> implements Unbinder {
    protected T target;

    @UiThread
    public CorpusSortAdapter$ViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        // A missing id or a view of the wrong type makes the lookup throw, naming the field given
        // in the quoted text.
        target.icon = Utils.findRequiredViewAsType(source, R.id.corpus_sort_icon, "field 'icon'", ImageView.class);
        target.pick = Utils.findRequiredViewAsType(source, R.id.corpus_sort_pick, "field 'pick'", ImageView.class);
        target.name = Utils.findRequiredViewAsType(source, R.id.corpus_sort_name, "field 'name'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.icon = null;
        target.pick = null;
        target.name = null;

        this.target = null;
    }
}
