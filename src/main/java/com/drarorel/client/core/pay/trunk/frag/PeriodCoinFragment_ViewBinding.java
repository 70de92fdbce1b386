/*
 * Binds PeriodCoinFragment's monitorView to the layout view with the matching id and clears it
 * again on unbind; findRequiredViewAsType throws if that view is absent or of another type.
 */
package com.drarorel.client.core.pay.trunk.frag;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarorel.client.R;
import com.lanvarix.monitor.library.view.MonitorView;

public class PeriodCoinFragment_ViewBinding implements Unbinder {

    private PeriodCoinFragment target;

    public PeriodCoinFragment_ViewBinding(PeriodCoinFragment target, View source) {
        this.target = target;

        target.monitorView = Utils.findRequiredViewAsType(source, R.id.period_coin_monitor, "field 'monitorView'", MonitorView.class);
    }

    @Override
    public void unbind() {
        PeriodCoinFragment target = this.target;
        // A second call to unbind fails here because the first call already set target to null.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.monitorView = null;
    }

}
