/*
 * Connects NotesSearchBookFragment to its layout. The constructor finds the switcher and the list
 * by id, assigns them to the fragment and routes reload-view clicks to onClick through a
 * debouncing listener. unbind clears these fields and the click listener again, and it may run
 * only once.
 */
package com.drarorel.client.core.reader.subs;

import android.view.View;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;
import com.lanvarix.tangram.library.view.TangramView;

public class NotesSearchBookFragment_ViewBinding implements Unbinder {

    private NotesSearchBookFragment target;
    private View reloadView;

    public NotesSearchBookFragment_ViewBinding(final NotesSearchBookFragment target, View source) {
        this.target = target;
        target.mSwitcher = Utils.findRequiredViewAsType(source, R.id.mSwitcher, "field 'mSwitcher'", ViewAnimator.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", TangramView.class);
        // The reload view is the only click source wired to the fragment's onClick.
        reloadView = Utils.findRequiredView(source, R.id.reload, "method 'onClick'");
        reloadView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        NotesSearchBookFragment target = this.target;
        // A second unbind call fails loudly. target is set to null before the fields are cleared,
        // so a repeat call is detected.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mSwitcher = null;
        target.mRecyclerView = null;
        reloadView.setOnClickListener(null);
        reloadView = null;
    }

}
