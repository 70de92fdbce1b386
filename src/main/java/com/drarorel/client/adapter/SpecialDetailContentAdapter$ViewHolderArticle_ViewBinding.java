/*
 * Connects an article row holder to its layout. The constructor fills title and publishName from
 * the row by resource id, and unbind nulls both fields and drops the holder.
 */
package com.drarorel.client.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarorel.client.R;

public class SpecialDetailContentAdapter$ViewHolderArticle_ViewBinding implements Unbinder {

    private SpecialDetailContentAdapter.ViewHolderArticle target;

    /**
     * Both views must be TextViews present in the row; otherwise the lookup throws
     * IllegalStateException naming the quoted field.
     */
    public SpecialDetailContentAdapter$ViewHolderArticle_ViewBinding(SpecialDetailContentAdapter.ViewHolderArticle target, View source) {
        this.target = target;
        target.title = Utils.findRequiredViewAsType(source, R.id.special_detail_section_title, "field 'title'", TextView.class);
        target.publishName = Utils.findRequiredViewAsType(source, R.id.special_detail_section_publish_name, "field 'publishName'", TextView.class);
    }

    @Override
    public void unbind() {
        SpecialDetailContentAdapter.ViewHolderArticle target = this.target;
        // A second unbind finds the target already cleared and throws.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.title = null;
        target.publishName = null;
    }

}
