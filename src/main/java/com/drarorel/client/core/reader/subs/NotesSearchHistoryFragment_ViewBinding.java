/*
 * Binds NotesSearchHistoryFragment's list view by id in the constructor and sets that field back
 * to null in unbind. A second unbind call throws, because target is cleared on the first call.
 */
package com.drarorel.client.core.reader.subs;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarorel.client.R;
import com.lanvarix.tangram.library.view.TangramView;

public class NotesSearchHistoryFragment_ViewBinding implements Unbinder {

    private NotesSearchHistoryFragment target;

    public NotesSearchHistoryFragment_ViewBinding(NotesSearchHistoryFragment target, View source) {
        this.target = target;
        target.mTangramView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mTangramView'", TangramView.class);
    }

    @Override
    public void unbind() {
        NotesSearchHistoryFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mTangramView = null;
    }

}
