/*
 * Attaches the seven views of a media list row to a CorpusCatalogMediaListAdapter.ViewHolder, and
 * detaches them again. The constructor finds each view by id and stores it in the holder's
 * matching field. unbind nulls those fields and the stored target, and it can succeed only once.
 */
package com.drarorel.client.core.corpus.subs.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarorel.client.R;

public class CorpusCatalogMediaListAdapter$ViewHolder_ViewBinding
        implements Unbinder {

    /**
     * Holder being bound. It becomes null after unbind, which is how a second unbind call is
     * detected and rejected.
     */
    private CorpusCatalogMediaListAdapter.ViewHolder target;

    public CorpusCatalogMediaListAdapter$ViewHolder_ViewBinding(CorpusCatalogMediaListAdapter.ViewHolder viewHolder, View view) {
        target = viewHolder;
        // Each lookup must find a view of the given type under that id, or binding fails. The
        // quoted text names the field in that failure.
        viewHolder.order_num = Utils.findRequiredViewAsType(view, R.id.media_order_num, "field 'order_num'", TextView.class);
        viewHolder.image = Utils.findRequiredViewAsType(view, R.id.media_image, "field 'image'", ImageView.class);
        viewHolder.image_type = Utils.findRequiredViewAsType(view, R.id.media_image_type, "field 'image_type'", ImageView.class);
        viewHolder.play = Utils.findRequiredViewAsType(view, R.id.media_play, "field 'play'", ImageView.class);
        viewHolder.name = Utils.findRequiredViewAsType(view, R.id.media_name, "field 'name'", TextView.class);
        viewHolder.format = Utils.findRequiredViewAsType(view, R.id.media_format, "field 'format'", TextView.class);
        viewHolder.duration = Utils.findRequiredViewAsType(view, R.id.media_duration, "field 'duration'", TextView.class);
    }

    @Override
    public void unbind() {
        CorpusCatalogMediaListAdapter.ViewHolder target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");

        // The target is cleared before the fields, so the null check above rejects any later call.
        this.target = null;
        target.order_num = null;
        target.image = null;
        target.image_type = null;
        target.play = null;
        target.name = null;
        target.format = null;
        target.duration = null;
    }
}
