/*
 * Fills the icon, title, notice and check-mark fields of a share-scope row holder from its item
 * view by id. unbind sets them back to null. Calling unbind twice throws IllegalStateException
 * because the target is cleared on the first call.
 */
package com.drarorel.client.subs.editor.publish.scope;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarorel.client.R;

public class ShareScopeActivity$ViewHolder_ViewBinding implements Unbinder
{
    private ShareScopeActivity.ViewHolder target;

    /**
     * Each lookup throws if its id is missing from the row layout or has another view type.
     */
    public ShareScopeActivity$ViewHolder_ViewBinding(ShareScopeActivity.ViewHolder target, View source)
    {
        this.target = target;

        target.mIcon = Utils.findRequiredViewAsType(source, R.id.share_s_icon, "field 'mIcon'", ImageView.class);
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.share_s_title, "field 'mTitle'", TextView.class);
        target.mNotice = Utils.findRequiredViewAsType(source, R.id.share_s_notice, "field 'mNotice'", TextView.class);
        target.mChecked = Utils.findRequiredViewAsType(source, R.id.share_s_check, "field 'mChecked'", ImageView.class);
    }

    @Override
    public void unbind()
    {
        // The target is kept in a local variable before the field is nulled, so later calls fail
        // the null check.
        ShareScopeActivity.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIcon = null;
        target.mTitle = null;
        target.mNotice = null;
        target.mChecked = null;
    }
}
