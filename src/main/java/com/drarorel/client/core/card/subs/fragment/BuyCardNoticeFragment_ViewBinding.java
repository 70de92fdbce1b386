/*
 * Binding for BuyCardNoticeFragment. The constructor requires a TextView with id notice in source,
 * and findRequiredViewAsType throws, naming mNoticeView, if that view is absent or of another
 * type.
 */
package com.drarorel.client.core.card.subs.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarorel.client.R;

public class BuyCardNoticeFragment_ViewBinding implements Unbinder {

    private BuyCardNoticeFragment target;

    public BuyCardNoticeFragment_ViewBinding(BuyCardNoticeFragment target, View source) {
        Utils.findRequiredViewAsType(source, R.id.notice, "field 'mNoticeView'", TextView.class);
        // The fragment declares no mNoticeView field, so binding cannot complete.
        throw null;
    }

    @Override
    public void unbind() {
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        throw null;
    }
}
