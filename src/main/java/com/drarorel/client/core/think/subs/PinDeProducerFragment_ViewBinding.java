/*
 * Fills the fragment's single TangramView field from the producer_content view and clears it on
 * unbind. A missing view makes the constructor throw, and a second unbind throws
 * IllegalStateException.
 */
package com.drarorel.client.core.think.subs;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarorel.client.R;
import com.lanvarix.tangram.library.view.TangramView;

public class PinDeProducerFragment_ViewBinding implements Unbinder {

    private PinDeProducerFragment target;

    public PinDeProducerFragment_ViewBinding(PinDeProducerFragment target, View source) {
        this.target = target;

        target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.producer_content, "field 'mRecycleView'", TangramView.class);
    }

    @Override
    public void unbind() {
        PinDeProducerFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.mRecycleView = null;
    }
}
