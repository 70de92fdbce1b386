/*
 * Connects the four view fields of a PurchaseLiteatureAdapte.ViewHolder to children of one
 * inflated row, and later clears them. The constructor looks up each id under source, casts the
 * view to the field's type and writes it straight into the holder. unbind nulls those fields and
 * drops the target, so each binding can be unbound only once.
 */
package com.drarorel.client.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarorel.client.R;

public class PurchaseLiteatureAdapte$ViewHolder_ViewBinding<T extends PurchaseLiteatureAdapte.ViewHolder> implements Unbinder {
    protected T target;

    @UiThread
    public PurchaseLiteatureAdapte$ViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        // A required lookup fails when the id is absent from source, and the quoted field name is
        // used in that error.
        target.mIconView = Utils.findRequiredViewAsType(source, R.id.item_purchase_list_iv_icon, "field 'mIconView'", ImageView.class);
        target.mNameView = Utils.findRequiredViewAsType(source, R.id.item_purchase_list_tv_name, "field 'mNameView'", TextView.class);
        target.mTimeView = Utils.findRequiredViewAsType(source, R.id.item_purchase_list_tv_time, "field 'mTimeView'", TextView.class);
        target.mSwitchStateView = Utils.findRequiredViewAsType(source, R.id.item_purchase_list_va_downstate, "field 'mSwitchStateView'", ViewAnimator.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mIconView = null;
        target.mNameView = null;
        target.mTimeView = null;
        target.mSwitchStateView = null;

        this.target = null;
    }
}
