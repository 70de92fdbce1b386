/*
 * Binds a recommendation row's cover image and name label to a
 * CorpusCatalogRecommendAdapter.ViewHolder. unbind clears both fields and the target, and a second
 * unbind throws.
 */
package com.drarorel.client.core.corpus.subs.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarorel.client.R;
import com.drarorel.client.widget.fitimage.AspectImageView;

public class CorpusCatalogRecommendAdapter$ViewHolder_ViewBinding
        implements Unbinder {

    private CorpusCatalogRecommendAdapter.ViewHolder target;

    public CorpusCatalogRecommendAdapter$ViewHolder_ViewBinding(CorpusCatalogRecommendAdapter.ViewHolder viewHolder, View view) {
        target = viewHolder;
        // The cover must be an AspectImageView, not a plain ImageView, or the typed lookup fails.
        viewHolder.cover = Utils.findRequiredViewAsType(view, R.id.corpus_catalog_reconm_cover, "field 'cover'", AspectImageView.class);
        viewHolder.name = Utils.findRequiredViewAsType(view, R.id.corpus_catalog_reconm_name, "field 'name'", TextView.class);
    }

    @Override
    public void unbind() {
        CorpusCatalogRecommendAdapter.ViewHolder target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");

        // Clearing the target first makes any later unbind hit the exception above.
        this.target = null;
        target.cover = null;
        target.name = null;
    }
}
