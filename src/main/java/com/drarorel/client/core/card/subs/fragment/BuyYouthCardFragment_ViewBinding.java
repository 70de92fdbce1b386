/*
 * Binds the required TangramView card_content into BuyYouthCardFragment's mContentView; a missing
 * or mistyped view makes the constructor throw. unbind nulls the field and throws
 * IllegalStateException if it is repeated.
 */
package com.drarorel.client.core.card.subs.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarorel.client.R;
import com.lanvarix.tangram.library.view.TangramView;

public class BuyYouthCardFragment_ViewBinding implements Unbinder {

    private BuyYouthCardFragment target;

    public BuyYouthCardFragment_ViewBinding(BuyYouthCardFragment target, View source) {
        this.target = target;

        target.mContentView = Utils.findRequiredViewAsType(source, R.id.card_content, "field 'mContentView'", TangramView.class);
    }

    @Override
    public void unbind() {
        BuyYouthCardFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mContentView = null;
    }
}
