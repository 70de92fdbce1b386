/*
 * Fills the title, time and cover views of an audio-book row holder from the row view by id, and
 * clears them in unbind. The holder's constructor triggers it through ButterKnife.bind.
 */
package com.drarorel.client.core.think.subs.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarorel.client.R;

public class PurchaseAudioBookAdapter$ViewHolder_ViewBinding implements Unbinder {

    private PurchaseAudioBookAdapter.ViewHolder target;

    /**
     * Each lookup throws if the row layout lacks the id or the view has a different type, so the
     * layout must contain all three.
     */
    public PurchaseAudioBookAdapter$ViewHolder_ViewBinding(PurchaseAudioBookAdapter.ViewHolder target, View source) {
        this.target = target;
        target.title = Utils.findRequiredViewAsType(source, R.id.purchase_audio_book_title, "field 'title'", TextView.class);
        target.time = Utils.findRequiredViewAsType(source, R.id.purchase_audio_book_time, "field 'time'", TextView.class);
        target.cover = Utils.findRequiredViewAsType(source, R.id.purchase_audio_book_cover, "field 'cover'", ImageView.class);
    }

    @Override
    public void unbind() {
        PurchaseAudioBookAdapter.ViewHolder target = this.target;
        // A null target means unbind already ran; a second call throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.title = null;
        target.time = null;
        target.cover = null;
    }
}
