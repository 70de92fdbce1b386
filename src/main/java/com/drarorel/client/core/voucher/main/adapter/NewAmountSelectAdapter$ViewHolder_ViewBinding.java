/*
 * Binds one row holder of the amount grid: the constructor fills the holder's three views by id
 * from the row's root view, and unbind() clears them and may be called only once.
 */
package com.drarorel.client.core.voucher.main.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarorel.client.R;

public class NewAmountSelectAdapter$ViewHolder_ViewBinding implements Unbinder {
    private NewAmountSelectAdapter.ViewHolder target;

    public NewAmountSelectAdapter$ViewHolder_ViewBinding(NewAmountSelectAdapter.ViewHolder target, View source) {
        this.target = target;

        // A missing id raises an IllegalStateException naming the field, so the row layout must
        // contain all three ids.
        target.mLayout = Utils.findRequiredViewAsType(source, R.id.amount_select_layout, "field 'mLayout'", LinearLayout.class);
        target.mSumView = Utils.findRequiredViewAsType(source, R.id.amount_select_sum, "field 'mSumView'", TextView.class);
        target.mDesView = Utils.findRequiredViewAsType(source, R.id.amount_select_des, "field 'mDesView'", TextView.class);
    }

    @Override
    public void unbind() {
        NewAmountSelectAdapter.ViewHolder target = this.target;
        // Throws on a repeated call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mLayout = null;
        target.mSumView = null;
        target.mDesView = null;
    }
}
