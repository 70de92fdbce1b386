/*
 * Connects CardDetailFragment to its layout. It finds the list view for mTangramView, then routes
 * clicks from the share and invite buttons to target.onClick through DebouncingOnClickListener,
 * which drops rapid repeat clicks. The constructor binds. unbind undoes this once by clearing the
 * field and both click listeners.
 */
package com.drarorel.client.core.forum.card.subs;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;
import com.lanvarix.tangram.library.view.TangramView;

public class CardDetailFragment_ViewBinding implements Unbinder {
    private CardDetailFragment target;

    /**
     * Both button views are kept so that unbind can remove their listeners.
     */
    private View shareView;
    private View inviteView;

    public CardDetailFragment_ViewBinding(final CardDetailFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the layout lacks this id or the view has another type;
        // the string names the field in that error.
        target.mTangramView = Utils.findRequiredViewAsType(source, R.id.detail_card_tangram, "field 'mTangramView'", TangramView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.detail_card_btm_bar_share, "method 'onClick'");
        shareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.detail_card_btm_bar_invite, "method 'onClick'");
        inviteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // target is cleared first, so a second unbind finds null and throws IllegalStateException
        // instead of clearing twice.
        CardDetailFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mTangramView = null;
        shareView.setOnClickListener(null);
        shareView = null;
        inviteView.setOnClickListener(null);
        inviteView = null;
    }
}
