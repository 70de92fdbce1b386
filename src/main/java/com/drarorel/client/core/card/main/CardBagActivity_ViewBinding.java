/*
 * Binds CardBagActivity's notice TextView and sends taps on the notice and back views to the
 * activity's OnClick through debounced listeners. Both clickable views are kept here so that
 * unbind can detach their listeners. unbind also clears mBagNotice and throws
 * IllegalStateException if it is run twice.
 */
package com.drarorel.client.core.card.main;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;

public class CardBagActivity_ViewBinding implements Unbinder {

    private CardBagActivity target;

    private View viewBack;

    private View viewNotice;

    public CardBagActivity_ViewBinding(final CardBagActivity target, View source) {
        this.target = target;

        View view;
        // The notice is both a field and a click target, so it is looked up once as a View and
        // then cast to TextView for the field.
        view = Utils.findRequiredView(source, R.id.card_bag_notice, "field 'mBagNotice' and method 'OnClick'");
        target.mBagNotice = Utils.castView(view, R.id.card_bag_notice, "field 'mBagNotice'", TextView.class);
        viewNotice = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.OnClick(view);
            }
        });
        view = Utils.findRequiredView(source,
                R.id.card_bag_back, "method 'OnClick'");
        viewBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.OnClick(view);
            }
        });
    }

    @Override
    public void unbind() {
        CardBagActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mBagNotice = null;

        // Detaching the listeners stops later taps from reaching the activity through the captured
        // target.
        viewNotice.setOnClickListener(null);
        viewNotice = null;
        viewBack.setOnClickListener(null);
        viewBack = null;
    }
}
